/*
 * Binds PosterInfo records to a RecyclerView grid. Each cell is a full-width ImageView, 200 dp
 * tall and created in code, and each bind has Glide load that record's thumbnail URL into it. The
 * item count reads the shared list directly, so a caller that changes the list must notify the
 * adapter.
 */
package com.seldano.postermaker.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldano.postermaker.bean.PosterInfo;
import com.seldano.postermaker.util.Utils;

import java.util.ArrayList;

/**
 * Poster grid cells, one thumbnail each, over the list it is given, not a copy.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PosterInfo> posterInfos;

    public PosterAdapter(Context context, ArrayList<PosterInfo> posterInfos) {
        this.context = context;
        this.posterInfos = posterInfos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Width fills the column and the fixed height keeps rows even, with center-crop trimming
        // thumbnails of other shapes to fit.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 200)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the target view, so a recycled holder's earlier load is replaced
        // by this one.
        Glide.with(context).load(posterInfos.get(position).getThumbUrl().getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return posterInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
