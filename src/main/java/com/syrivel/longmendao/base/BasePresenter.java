/*
 * Holds a view reference between attachView and detachView. Because detachView sets it to null,
 * callers check isViewAttached before using mView.
 */
package com.syrivel.longmendao.base;

/**
 * Presenter基类，持有View的引用
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * View是否绑定
     */
    public boolean isViewAttached() {
        return mView != null;
    }
}
