package com.seldano.postermaker.activity;

import android.app.Activity;

/** The full list of templates: a plain screen titled by its manifest label; its list is not part of this project. */
public class PipActivity extends Activity {
}
