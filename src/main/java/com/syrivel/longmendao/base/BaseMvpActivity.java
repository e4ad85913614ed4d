/*
 * Base activity for MVP screens. onCreate sets the content view, binds views, optionally registers
 * with EventBus and then calls initView; onDestroy detaches the presenter and undoes those steps.
 * It implements BaseView with empty loading hooks, error toasting and an AutoDispose converter
 * tied to the activity lifecycle. It also gives subclasses shared helpers for the login check,
 * status bar height, toasts and list state views through ListStateViews.
 */
package com.syrivel.longmendao.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：设置布局、绑定控件、注册EventBus，并提供登录判断等公共方法
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Never assigned in this class. When a subclass leaves it null, onDestroy skips detaching.
     */
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, since the views are looked up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        // useEventBus is asked again in onDestroy, so it must return the same value both times or
        // registering and unregistering will not match.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so bound views and the EventBus subscription already exist when subclass
        // setup starts.
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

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
        // Logged in means a non-empty stored "token"; both null and "" count as logged out.
        return !TextUtils.isEmpty(SpUtils.getString(this, "token"));
    }

    /**
     * 去登录/注册
     */
    public void goToLogin() {
        startActivity(new Intent(this, RegisterOrSignUpActivity.class));
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimen by name. The lookup gives 0 when that
        // resource is absent, and the height is then reported as 0 instead of reading an invalid
        // id.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    /**
     * 网络状态变化
     */
    public void onNetChange(boolean netWorkState) {
    }

    /**
     * 权限申请结果
     */
    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only the request code and grant results to the subclass hook; the permission
        // names are dropped.
        doRequestPermissionsResult(requestCode, grantResults);
    }

    public void showEmptyView(BaseQuickAdapter adapter) {
        ListStateViews.showEmptyView(adapter);
    }

    public void showLoadView(BaseQuickAdapter adapter) {
        ListStateViews.showLoadView(this, adapter);
    }

    public void showErrorView(BaseQuickAdapter adapter, String msg) {
        ListStateViews.showErrorView(this, adapter, msg, null);
    }

    public void showErrorView(BaseQuickAdapter adapter, String msg, View.OnClickListener listener) {
        ListStateViews.showErrorView(this, adapter, msg, listener);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtil.toastErrorMsg(this, throwable);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this end at the lifecycle event that matches the one they
        // started in, for example subscribed in onCreate and disposed in onDestroy.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    protected void onDestroy() {
        // After this, the presenter's isViewAttached returns false, so its callbacks can check
        // before touching an activity that is being destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
