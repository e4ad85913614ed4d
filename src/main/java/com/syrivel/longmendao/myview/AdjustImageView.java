/*
 * Measures to the width its parent offers and takes its height from the drawable's aspect ratio.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 宽度占满，高度按图片宽高比算出的ImageView，用于竖向排列的长图（课程详情图）
 */
public class AdjustImageView extends AppCompatImageView {

    public AdjustImageView(Context context) {
        this(context, null);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Intrinsic sizes are -1 for drawables without one, such as plain colours. These checks
        // also keep the division below from dividing by zero, and otherwise fall back to normal
        // ImageView measuring.
        if (drawable != null && width > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Integer math with the multiply first: width 1080 with a 750×1500 image gives
            // 1080*1500/750 = 2160.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
