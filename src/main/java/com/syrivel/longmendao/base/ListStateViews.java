/*
 * Puts a BaseQuickAdapter list into a loading, empty or error state. It clears the adapter's data,
 * then sets the adapter's empty view to either the view_empty layout or a centered text view built
 * here.
 */
package com.syrivel.longmendao.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;

/**
 * 列表的加载中、空数据、加载失败三种状态页，供BaseMvpActivity和BaseMvpFragment使用
 */
class ListStateViews {

    static void showEmptyView(BaseQuickAdapter adapter) {
        // Clearing first leaves the list with no items, so the empty view set next is what gets
        // displayed.
        adapter.getData().clear();
        adapter.setEmptyView(R.layout.view_empty);
    }

    static void showLoadView(Context context, BaseQuickAdapter adapter) {
        adapter.getData().clear();
        adapter.setEmptyView(textView(context, "加载中..."));
    }

    /**
     * 加载失败，显示错误信息；listener不为空时点击重试
     */
    static void showErrorView(Context context, BaseQuickAdapter adapter, String msg, View.OnClickListener listener) {
        adapter.getData().clear();
        TextView view = textView(context, msg);
        if (listener != null) {
            // With a listener, the message gets a retry hint on a new line and the whole text
            // becomes clickable. Without one, only the message shows and nothing reacts to taps.
            view.setText(msg + "\n点击重试");
            view.setOnClickListener(listener);
        }
        adapter.setEmptyView(view);
    }

    private static TextView textView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so the 80-pixel top and bottom gap looks smaller on denser
        // screens.
        view.setPadding(0, 80, 0, 80);
        view.setText(text);
        return view;
    }
}
