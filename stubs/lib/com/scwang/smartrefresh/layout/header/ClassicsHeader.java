/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader), which
 * no registry serves for android.support. Written from the app's callers only: it holds just the
 * constructor the app calls, plus the text update SmartRefreshLayout makes on it. Built in code.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 经典刷新头：一行文字显示下拉、释放、刷新中、刷新完成等状态。
 */
public class ClassicsHeader extends LinearLayout {

    private final TextView title;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        setMinimumHeight(height);
        title = new TextView(context);
        title.setTextColor(0xff666666);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setText("下拉可以刷新");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** SmartRefreshLayout 按刷新状态更新文字 */
    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
