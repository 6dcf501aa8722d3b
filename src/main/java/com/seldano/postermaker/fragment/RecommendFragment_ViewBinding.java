/*
 * Wires RecommendFragment to its inflated layout: the constructor looks up four views by id into
 * the fragment's fields and routes clicks on the two "more" views to its onClick, keeping those
 * views so unbind can later detach their listeners and clear every reference.
 */
package com.seldano.postermaker.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.postermaker.R;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  private View todayMoreView;

  private View hotMoreView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view has the wrong type,
    // so a layout change shows up at bind time.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.todayAllView = Utils.findRequiredViewAsType(source, R.id.today_recommend_all, "field 'todayAllView'", LinearLayout.class);
    target.hotAllView = Utils.findRequiredViewAsType(source, R.id.hot_recommend_all, "field 'hotAllView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.today_more, "method 'onClick'");
    todayMoreView = view;
    // The debouncing listener suppresses clicks that follow each other too quickly, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_more, "method 'onClick'");
    hotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.todayAllView = null;
    target.hotAllView = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' hold on the fragment, and nulling the fields drops
    // the fragment's hold on the views.
    todayMoreView.setOnClickListener(null);
    todayMoreView = null;
    hotMoreView.setOnClickListener(null);
    hotMoreView = null;
  }
}
