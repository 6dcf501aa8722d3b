package com.seldano.postermaker.dialog;

import android.content.Context;

/**
 * The platform progress dialog, shown while a screen loads.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }

    public void showDialog() {
        show();
    }

    public void hideDialog() {
        dismiss();
    }
}
