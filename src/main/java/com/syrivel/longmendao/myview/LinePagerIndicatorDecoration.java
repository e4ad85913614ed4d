/*
 * Draws a row of short lines under a horizontal RecyclerView, one per adapter item, plus a
 * highlighted line that slides between positions as the list scrolls. getItemOffsets reserves a
 * strip below each item, and onDrawOver paints into that strip after the children are drawn. Every
 * frame recomputes the drawing from the adapter count and the first visible child.
 */
package com.syrivel.longmendao.myview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向翻页列表底部的线条指示器：每页一条短线，当前页的线高亮，滑动时高亮随之移动
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_ACTIVE = 0xFFFF8A00;
    private static final int COLOR_INACTIVE = 0x33000000;

    /**
     * Sizes come from the system display density, read once when the decoration is constructed.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    /** 指示器区域的高度（条目下方留出的空间） */
    private final int indicatorHeight = (int) (density * 16);
    private final float lineWidth = density * 16;
    private final float lineGap = density * 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(density * 2);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the strip below it, and the lines are drawn centred in the parent's
        // bottom indicatorHeight pixels.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Nothing is drawn for zero or one item, or for layout managers that lack
        // findFirstVisibleItemPosition.
        if (adapter == null || adapter.getItemCount() <= 1
                || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = adapter.getItemCount();
        // Example at density 2: three items give 32*3 + 8*2 = 112 px, and startX centres that
        // width in the parent.
        float totalWidth = lineWidth * count + lineGap * (count - 1);
        float startX = (parent.getWidth() - totalWidth) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;

        paint.setColor(COLOR_INACTIVE);
        for (int i = 0; i < count; i++) {
            float x = startX + i * (lineWidth + lineGap);
            c.drawLine(x, y, x + lineWidth, y, paint);
        }

        // 当前页：第一个可见条目，按它移出的比例把高亮线向下一页推进
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int active = manager.findFirstVisibleItemPosition();
        if (active == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild = manager.findViewByPosition(active);
        float progress = 0f;
        if (activeChild != null && activeChild.getWidth() > 0) {
            // progress is how far the first visible item has scrolled off to the left, from 0 to
            // 1. A child half out (left = -width/2) gives 0.5, which places the highlight halfway
            // between its line and the next.
            progress = Math.min(1f, Math.max(0f, -activeChild.getLeft() / (float) activeChild.getWidth()));
        }
        paint.setColor(COLOR_ACTIVE);
        float x = startX + (active + progress) * (lineWidth + lineGap);
        c.drawLine(x, y, x + lineWidth, y, paint);
    }
}
