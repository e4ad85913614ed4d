/*
 * Backs a task and sign-in screen by calling the Retrofit API directly. The referral code, task
 * list, sign-in day, sign-in coins, task completion, sign-in and coin count each map to one
 * request and one view callback. A successful signIn chains into getShellsCount, so the coin count
 * is refreshed after signing in. Only finishTask shows loading, and only getMyReferralsCode checks
 * that a view is attached.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.DutyCenterActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.bean.TaskBean;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class DutyCenterPresenter extends BasePresenter<DutyCenterActivity> {

    public void getMyReferralsCode() {
        // The only attached-view check in this class; the other methods assume mView is set.
        if (!isViewAttached()) {
            return;
        }
        RetrofitClient.getInstance().getApi().getMyReferralsCode()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(code -> {
                mView.onSuccess(code);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void getTasks() {
        RetrofitClient.getInstance().getApi().getTasks()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                // The task, sign-in day and coin requests leave the loading indicator untouched.
                mView.onGetTasksSuccess(bean);

            }, throwable -> {
                mView.onError(throwable);

            });
    }

    public void getSignInDay() {
        RetrofitClient.getInstance().getApi().getSignInDay()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(signInDayBean -> {
                mView.onGetSignInDaySuccess(signInDayBean);
            }, throwable -> {
                mView.onError(throwable);
            });
    }

    public void getSignInCoin() {
        RetrofitClient.getInstance().getApi().getSignInCoin()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(signInCoinBean -> {
                mView.onGetSignInCoinSuccess(signInCoinBean);
            }, throwable -> {
                mView.onError(throwable);
            });
    }

    public void finishTask(TaskBean.TasksBean data) {
        mView.showLoading();
        // Only the task's bonus id is sent.
        RetrofitClient.getInstance().getApi().finishTask(data.getBonus_id())
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(result -> {
                mView.hideLoading();
                // The view gets back the same TasksBean it passed in, not the response, and
                // hideLoading runs before the callback.
                mView.onfinishSuccess(data);
            }, throwable -> {
                // an empty 204 response still counts as success
                if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                    mView.hideLoading();
                    // On the 204 path the original task object is passed back, exactly as on the
                    // success path.
                    mView.onfinishSuccess(data);
                } else {
                    mView.hideLoading();
                    mView.onError(throwable);
                }

            });
    }

    public void signIn() {
        RetrofitClient.getInstance().getApi().signIn()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(signInDayBean -> {
                mView.onGetSignInDaySuccess(signInDayBean);
                // The coin count is refreshed only after a successful sign-in; a failed sign-in
                // skips it.
                getShellsCount();
            }, throwable -> {
                mView.onError(throwable);
            });
    }

    public void getShellsCount() {
        // The coin count comes from getCoin and goes to onGetCountSuccess, with errors sent to
        // onError.
        RetrofitClient.getInstance().getApi().getCoin()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onGetCountSuccess(bean);
            }, throwable -> {
                mView.onError(throwable);
            });
    }
}
