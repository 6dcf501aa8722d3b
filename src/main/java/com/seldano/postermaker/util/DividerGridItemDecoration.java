/*
 * Derives each cell's offsets from its column, position mod spanCount, so a row's gaps add up
 * evenly.
 */
package com.seldano.postermaker.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: columnSpace px between columns, rowSpace px between rows, and both
 * around the outer edge too when includeEdge is set.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int columnSpace;
    private final int rowSpace;
    private final boolean includeEdge;

    public DividerGridItemDecoration(Context context, int columnSpace, int rowSpace, boolean includeEdge) {
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast limits this decoration to a GridLayoutManager, and deriving the column from
        // position mod spanCount assumes every item spans one column.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, each column's left plus right adds up to columnSpace. Example with
            // spanCount 3 and columnSpace 30: column 0 gets 30/10, column 1 gets 20/20, and column
            // 2 gets 10/30, so every inner gap and both edges are 30.
            outRect.left = columnSpace - column * columnSpace / spanCount;
            outRect.right = (column + 1) * columnSpace / spanCount;
            // Only the first row gets a top space; each row's bottom space separates it from the
            // next row.
            outRect.top = position < spanCount ? rowSpace : 0;
            outRect.bottom = rowSpace;
        } else {
            // Same example without edges: 0/20, 10/10, 20/0. Inner gaps are 20+10 and 10+20, both
            // 30, and the outer edges are 0.
            outRect.left = column * columnSpace / spanCount;
            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
            // Rows after the first get rowSpace on top, and no bottom is set, so nothing is added
            // below the last row.
            outRect.top = position >= spanCount ? rowSpace : 0;
        }
    }
}
