/*
 * Supports MyDynamicFragment with a page of favourite posts and with follow and unfollow actions
 * on a user, calling the Retrofit API directly. Follow and unfollow both end in onFollowBtnSuccess
 * with the same userId, preceded by a toast whose text differs. The callback itself carries only
 * the user, not the new follow state. Unfollow treats an HTTP 204 error as success; follow does
 * not.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.Fragment.MyDynamicFragment;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyDynamicFragmentPresenter extends BasePresenter<MyDynamicFragment> {
    public void getPosts(int num, int page) {
        // Uses getApi(true, null), with arguments passed as (num, page). There is no
        // showLoading here, but both outcomes call hideLoading.
        RetrofitClient.getInstance().getApi(true, null)
                .getMyFavoritePost(num, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myFavoritesPostBean -> {
                            mView.onSuccess(myFavoritesPostBean);
                            mView.hideLoading();
                        },
                        throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                );
    }

    public void unFollow(String userId) {
        // Uses the no-argument getApi, unlike getPosts.
        RetrofitClient.getInstance()
                .getApi()
                .unFollowAccount(userId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            mView.showToast("取消关注");
                            mView.onFollowBtnSuccess(userId);
                            mView.hideLoading();
                        },
                        throwable -> {
                            //HTTP 204 arrives as an error but means the unfollow succeeded
                            if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                                mView.showToast("取消关注");
                                mView.onFollowBtnSuccess(userId);
                                mView.hideLoading();
                            } else mView.onError(throwable);
                        }
                );
    }


    public void follow(String userId) {
        RetrofitClient.getInstance()
                .getApi()
                .followAccount(userId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            // The toast is shown before the callback, in the same order as
                            // unfollow.
                            mView.showToast("已关注");
                            mView.onFollowBtnSuccess(userId);
                            mView.hideLoading();
                        },
                        throwable -> {
                            // Every error, a 204 included, goes to onError alone, and loading is
                            // not hidden.
                            mView.onError(throwable);
                        }
                );
    }
}
