/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.util.MultiTypeDelegate),
 * which no registry serves for android.support. Written from the app's callers only (SquareAdapter):
 * it holds just the members the app calls, plus the two look-ups BaseQuickAdapter makes on it.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * 多布局代理：子类按数据给出类型，registerItemType 把类型和布局对应起来。
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /**
     * 返回这条数据的类型
     */
    protected abstract int getItemType(T t);

    /**
     * 绑定一个类型的布局
     */
    public MultiTypeDelegate registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** BaseQuickAdapter 取位置 position 的条目类型 */
    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /** BaseQuickAdapter 取类型 viewType 的布局 */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
