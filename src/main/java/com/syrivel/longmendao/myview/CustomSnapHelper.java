/*
 * Centre-snapping for horizontal lists where a fling moves at most one item. The parent
 * LinearSnapHelper picks a target position, and findTargetSnapPosition then clamps it to the
 * neighbours of the view nearest the centre.
 */
package com.syrivel.longmendao.myview;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表的居中吸附：松手后最近的条目停在中间，一次快速滑动最多翻过一个条目
 */
public class CustomSnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // NO_POSITION is passed straight through, so no fling snap happens.
        if (target == RecyclerView.NO_POSITION) {
            return target;
        }
        View centerView = findSnapView(layoutManager);
        if (centerView == null) {
            return target;
        }
        // Example: with centre item 4, a target of 7 becomes 5 and a target of 1 becomes 3.
        int current = layoutManager.getPosition(centerView);
        if (target > current + 1) {
            return current + 1;
        }
        if (target < current - 1) {
            return current - 1;
        }
        return target;
    }
}
