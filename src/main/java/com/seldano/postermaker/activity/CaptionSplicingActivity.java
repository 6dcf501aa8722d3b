package com.seldano.postermaker.activity;

import android.app.Activity;

/**
 * Splices film captions into one picture. A plain screen titled by its manifest label: the editor behind it is not part of this
 * project.
 */
public class CaptionSplicingActivity extends Activity {
}
