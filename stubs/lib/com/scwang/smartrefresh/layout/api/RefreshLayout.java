/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
 * registry serves for android.support. Written from the app's callers only: it holds just the
 * members the app calls on the layout its listeners receive.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：监听回调里拿到的就是它。
 */
public interface RefreshLayout {

    /**
     * 结束刷新
     */
    void finishRefresh();

    /**
     * 结束加载
     */
    void finishLoadMore();

    /**
     * 结束加载并标记没有更多数据，之后上拉不再加载
     */
    void finishLoadMoreWithNoMoreData();
}
