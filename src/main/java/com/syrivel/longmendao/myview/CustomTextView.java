/*
 * A TextView that sets the light sans-serif typeface in every constructor path, because the two
 * shorter constructors chain to the three-argument one.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 引导页标题用的TextView，统一用细体字
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default TextView style when no explicit style
        // is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
