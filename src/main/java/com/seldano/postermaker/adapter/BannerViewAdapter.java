package com.seldano.postermaker.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.seldano.postermaker.bean.PipInfo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages, one template thumbnail each. The banner reads the list it is given, not a copy.
 */
public class BannerViewAdapter extends BannerImageAdapter<PipInfo> {
    private final Context context;

    public BannerViewAdapter(List<PipInfo> pipInfos, Context context) {
        super(pipInfos);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, PipInfo pipInfo, int position, int size) {
        Glide.with(context).load(pipInfo.getThumbUrl().getUrl()).into(holder.imageView);
    }
}
