/*
 * Fragment counterpart of the MVP base activity. Layout inflation and view binding come from
 * BaseFragment; this class adds EventBus registration for the fragment's own lifetime (onCreate to
 * onDestroy), presenter detaching, and the same BaseView defaults and helpers. The helpers use
 * getActivity() as their context, so they only work while the fragment is attached.
 */
package com.syrivel.longmendao.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.activity.RegisterOrSignUpActivity;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Fragment基类：在BaseFragment上加入Presenter、EventBus和登录判断
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so events keep arriving while the view
        // is destroyed and recreated. useEventBus must return the same value here and in
        // onDestroy.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 需要接收EventBus事件的页面返回true
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 是否已登录：本地存有token
     */
    public boolean isLogin() {
        // Same token rule as the activity. getActivity() is the context here, and it is null once
        // the fragment is detached.
        return !TextUtils.isEmpty(SpUtils.getString(getActivity(), "token"));
    }

    /**
     * 去登录/注册
     */
    public void goToLogin() {
        startActivity(new Intent(getActivity(), RegisterOrSignUpActivity.class));
    }

    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public void showToast(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    public void showEmptyView(BaseQuickAdapter adapter) {
        ListStateViews.showEmptyView(adapter);
    }

    public void showLoadView(BaseQuickAdapter adapter) {
        ListStateViews.showLoadView(getActivity(), adapter);
    }

    public void showErrorView(BaseQuickAdapter adapter, String msg) {
        ListStateViews.showErrorView(getActivity(), adapter, msg, null);
    }

    public void showErrorView(BaseQuickAdapter adapter, String msg, View.OnClickListener listener) {
        ListStateViews.showErrorView(getActivity(), adapter, msg, listener);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtil.toastErrorMsg(getActivity(), throwable);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Tied to the fragment's own lifecycle, not to its view's lifecycle.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onDestroy() {
        // Runs after BaseFragment.onDestroyView has already unbound the views; the presenter stays
        // attached until this point.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
