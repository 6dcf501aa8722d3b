package com.seldano.postermaker.activity;

import android.app.Activity;

/**
 * Full list of templates. A plain screen titled by its manifest label: the editor behind it is not part of this
 * project.
 */
public class PipActivity extends Activity {
}
