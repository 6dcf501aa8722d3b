package com.seldano.postermaker.activity;

import android.app.Activity;

/**
 * Cuts an image into a grid. A plain screen titled by its manifest label: the editor behind it is not part of this
 * project.
 */
public class ImageGridCutActivity extends Activity {
}
