package com.seldano.postermaker.activity;

import android.app.Activity;

/** A plain screen titled by its manifest label; its editor is not part of this project. */
public class CaptionSplicingActivity extends Activity {
}
