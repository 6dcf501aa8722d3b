package com.seldano.postermaker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a template's detail image. The other extras feed the template editor, which is not part of
 * this project.
 */
public class PipDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView detailView = new ImageView(this);
        setContentView(detailView);
        Glide.with(this).load(getIntent().getStringExtra("detailUrl")).into(detailView);
    }
}
