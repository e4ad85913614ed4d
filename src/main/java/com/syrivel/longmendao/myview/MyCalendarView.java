/*
 * A single scroll-wheel column that draws two items above and two below the selected one,
 * shrinking and fading them with distance from the centre. Dragging accumulates a pixel offset.
 * Whenever the offset passes half a row, the selection steps to the neighbour and the offset
 * shifts by one row, so it stays within half a row of zero and is pinned at the ends. On release,
 * snapBack animates the remaining offset to zero and reports the selected text to the listener.
 */
package com.syrivel.longmendao.myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期滚轮的一列（年、月或日）：上下拖动选择，中间一行是选中项，字体最大最深，越往外越小越淡。
 * setData 后默认选中中间那一项；松手停稳后通过 onSelectListener 回调选中的文字（如 "2005年"）。
 */
public class MyCalendarView extends View {

    /** 中间一行上下各画几行 */
    private static final int HALF_VISIBLE = 2;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_LINE = 0xFFE5E5E5;

    /**
     * The view's own list of items; setData copies the given list into it.
     */
    private final List<String> data = new ArrayList<>();
    /**
     * Index into data of the centre row. With empty data it is 0, and onTouchEvent ignores input.
     */
    private int selected;
    /** 拖动产生的竖向偏移，正数表示内容向下移 */
    private float offset;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the change since the last
     * event.
     */
    private float lastY;
    /**
     * Kept so that a new ACTION_DOWN can cancel a running snap before the user drags again.
     */
    private ValueAnimator snapAnimator;
    private onSelectListener onSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float maxTextSize;
    private final float minTextSize;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = px(TypedValue.COMPLEX_UNIT_DIP, 40);
        maxTextSize = px(TypedValue.COMPLEX_UNIT_SP, 18);
        minTextSize = px(TypedValue.COMPLEX_UNIT_SP, 13);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(COLOR_TEXT);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(px(TypedValue.COMPLEX_UNIT_DIP, 1));
    }

    /**
     * 设置可选的文字，并选中中间那一项
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Example: 5 items select index 2, and 4 items also select index 2. An empty list selects
        // 0.
        selected = data.size() / 2;
        offset = 0;
        invalidate();
    }

    /**
     * 选中第index项（不回调监听）；越界时不变
     */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly five rows: 2*2+1 times the 40 dp row height.
        int height = (int) (itemHeight * (HALF_VISIBLE * 2 + 1));
        int width = (int) px(TypedValue.COMPLEX_UNIT_DIP, 80);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Two divider lines mark the top and bottom of the centre row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // One extra row is drawn on each side, so text scrolling in from beyond the visible rows
        // appears without popping in.
        for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            // offset moves every row together; positive values push the content down.
            float y = centerY + i * itemHeight + offset;
            // 离中间越远，字越小越淡
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (HALF_VISIBLE + 0.5f)));
            textPaint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            textPaint.setAlpha((int) (255 * (1f - 0.8f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline so the vertical middle of the text sits on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(data.get(index), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with empty data makes the view decline the whole gesture.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking vertical drags while the wheel is being
                    // moved.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 偏移超过半行就换到相邻的一项
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                // Example: with a row height of 100, an offset of -130 selects the next item and
                // leaves the offset at -30.
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                // 到头后不再继续拖
                if ((selected == 0 && offset > 0) || (selected == data.size() - 1 && offset < 0)) {
                    // The offset is reset rather than clamped, so dragging back the other way
                    // responds at once.
                    offset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    // Hands touch interception back to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                snapBack();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 把剩余偏移动画归零，停稳后回调选中项
     */
    private void snapBack() {
        // A new animator is created on each release, starting from whatever offset remains.
        snapAnimator = ValueAnimator.ofFloat(offset, 0f);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        if (onSelectListener != null) {
            // The listener is called right after start() with selected already final. It does not
            // wait for the 150 ms animation to finish.
            onSelectListener.onSelect(data.get(selected));
        }
    }

    /**
     * Converts a size in the given TypedValue unit to pixels using this view's display metrics.
     */
    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
