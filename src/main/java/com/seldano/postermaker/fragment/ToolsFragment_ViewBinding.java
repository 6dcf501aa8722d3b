/*
 * Wires ToolsFragment to its inflated layout: the constructor fills backBt and titleView by id and
 * routes clicks on six tile views to the fragment's onClick, keeping each tile in a field. unbind
 * clears the fragment's two fields and detaches every tile listener, and may run only once.
 */
package com.seldano.postermaker.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldano.postermaker.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  private View nineGridView;

  private View fourGridView;

  private View puzzleGridView;

  private View longSpView;

  private View taiciSpView;

  private View imageGridView;

  @UiThread
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, when the id is missing from the layout or
    // the view has the wrong type.
    target.backBt = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBt'", ImageButton.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The one local view is reused for each tile, so each tile is also saved in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.nine_grid, "method 'onClick'");
    nineGridView = view;
    // Clicks pass through a debouncing listener, so a second tap in quick succession is dropped
    // rather than starting a second activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_grid, "method 'onClick'");
    fourGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.puzzle_grid, "method 'onClick'");
    puzzleGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_sp, "method 'onClick'");
    longSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taici_sp, "method 'onClick'");
    taiciSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_grid, "method 'onClick'");
    imageGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.titleView = null;

    // Each tile's listener holds the fragment, so it is removed before the tile reference is
    // dropped.
    nineGridView.setOnClickListener(null);
    nineGridView = null;
    fourGridView.setOnClickListener(null);
    fourGridView = null;
    puzzleGridView.setOnClickListener(null);
    puzzleGridView = null;
    longSpView.setOnClickListener(null);
    longSpView = null;
    taiciSpView.setOnClickListener(null);
    taiciSpView = null;
    imageGridView.setOnClickListener(null);
    imageGridView = null;
  }
}
