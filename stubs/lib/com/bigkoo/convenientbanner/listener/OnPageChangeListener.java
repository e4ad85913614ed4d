/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.listener.OnPageChangeListener),
 * which no registry serves for android.support. Written from the app's callers only: it holds just
 * the members the app implements.
 */
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/**
 * ConvenientBanner 的翻页监听：滚动回调来自它内部的 RecyclerView，onPageSelected 给出停下后的页码。
 */
public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
