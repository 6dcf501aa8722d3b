package com.seldano.postermaker.activity;

import android.app.Activity;

/**
 * Splices images into one long picture. A plain screen titled by its manifest label: the editor behind it is not part of this
 * project.
 */
public class LongPictureSplicingActivity extends Activity {
}
