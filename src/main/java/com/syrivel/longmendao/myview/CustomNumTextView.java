/*
 * TextView whose three-argument constructor sets a bold sans-serif-condensed typeface. The other
 * two constructors reach it through this(...), so every construction path gets that font.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 显示数字（价格、人数、序号）的TextView，统一用加粗的窄体字
 */
public class CustomNumTextView extends AppCompatTextView {

    public CustomNumTextView(Context context) {
        this(context, null);
    }

    public CustomNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any font applied from XML attributes or styles during
        // construction; a later setTypeface call still replaces it.
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
