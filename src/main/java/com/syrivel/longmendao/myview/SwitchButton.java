/*
 * A two-state toggle drawn as a rounded track with a white knob. Each click flips the state
 * through setCurrstate and then passes the new state to OnChangeListener. Direct setCurrstate
 * calls only redraw.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击在开(1)和关(0)之间切换，切换后通过 OnChangeListener 回调新状态
 */
public class SwitchButton extends View {

    /** 开 */
    public static final int STATE_ON = 1;
    /** 关 */
    public static final int STATE_OFF = 0;

    private static final int COLOR_ON = 0xFFFF8A00;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always either STATE_ON or STATE_OFF, because setCurrstate maps every other value to off.
     */
    private int currstate = STATE_OFF;
    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onChange(int currstate);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            // The state is updated before the listener runs, so the listener receives the new
            // value.
            setCurrstate(currstate == STATE_ON ? STATE_OFF : STATE_ON);
            if (onChangeListener != null) {
                onChangeListener.onChange(currstate);
            }
        });
    }

    /**
     * 设置当前状态（1开，0关），不回调监听
     */
    public void setCurrstate(int currstate) {
        // Any value other than 1, such as 2 or -1, is treated as off.
        this.currstate = currstate == STATE_ON ? STATE_ON : STATE_OFF;
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 44 x 24 dp. resolveSize follows an exact size and caps the default
        // at an at-most limit.
        int width = resolveSize((int) (44 * density), widthMeasureSpec);
        int height = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half the height rounds both ends of the track into semicircles and also gives the knob's
        // centre offset.
        float radius = height / 2f;
        // 底座
        paint.setColor(currstate == STATE_ON ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // 圆形滑块：开在右，关在左
        float inset = height / 12f;
        // The knob centre sits one radius in from the left or right edge.
        float cx = currstate == STATE_ON ? width - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
