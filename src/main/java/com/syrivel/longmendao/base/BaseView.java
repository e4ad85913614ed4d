/*
 * Contract a presenter's view implements: loading hooks, error reporting, and a converter that
 * ties Rx subscriptions to the view's lifecycle.
 */
package com.syrivel.longmendao.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 所有View的基础接口
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * 绑定生命周期，页面销毁时自动取消订阅
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
