/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.Holder), which no registry
 * serves for android.support. Written from the app's callers only: it holds just the members the
 * app calls and overrides.
 */
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一页的 ViewHolder：创建时 initView 找子 View，显示某条数据时 updateUI。
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
