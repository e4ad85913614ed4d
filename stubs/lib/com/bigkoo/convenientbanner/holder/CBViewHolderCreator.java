/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.CBViewHolderCreator), which
 * no registry serves for android.support. Written from the app's callers only: it holds just the
 * members the app implements.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * 给 ConvenientBanner 提供每页的布局和 Holder
 */
public interface CBViewHolderCreator {

    /** 用填充好的页面 View 创建 Holder */
    Holder createHolder(View itemView);

    /** 每页的布局 */
    int getLayoutId();
}
