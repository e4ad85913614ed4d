/*
 * Adds spacing between RecyclerView items in two modes. Grid mode splits each gap across columns
 * so every column keeps the same width. Linear mode puts the gap before every item except the
 * first, on the side that matches the list's orientation.
 */
package com.syrivel.longmendao.myview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 媒体列表（课时、视频缩略图）的条目间距，单位dp。
 * 只给间距：new MediaItemDecoration(10) 用于线性列表，条目之间留空，首尾不留；
 * 再给列数：new MediaItemDecoration(8, 3) 用于网格，列与列、行与行之间留空，各列等宽。
 */
public class MediaItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public MediaItemDecoration(int spaceDp) {
        this(spaceDp, 1);
    }

    public MediaItemDecoration(int spaceDp, int spanCount) {
        // The dp value is converted once with the system density and rounded to whole pixels.
        this.space = Math.round(spaceDp * Resources.getSystem().getDisplayMetrics().density);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (spanCount > 1) {
            int column = position % spanCount;
            // Each cell gets left = column*space/spanCount and right = space -
            // (column+1)*space/spanCount. The two sides of every column therefore sum to the same
            // amount, and the facing sides of neighbours add up to space. Example: with space 9
            // and 3 columns, the columns get 0/6, 3/3 and 6/0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Items in the first row get no top gap.
            if (position >= spanCount) {
                outRect.top = space;
            }
            return;
        }
        if (position == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager that is not a horizontal LinearLayoutManager gets vertical spacing.
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
