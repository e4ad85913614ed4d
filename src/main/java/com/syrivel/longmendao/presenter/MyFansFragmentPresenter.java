/*
 * Runs a followers screen: it loads pages of followers or followings and sends follow and unfollow
 * requests, handing each result to the attached view. Each request is composed with
 * RxScheduler.Flo_io_main and bound through the view's bindAutoDispose before it is subscribed.
 * The view is reached through mView from BasePresenter, and no method here checks isViewAttached,
 * so a view must be attached before any call.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyFansFragmentContract;
import com.syrivel.longmendao.model.MyFansFragmentModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

/**
 * Presenter for the fans list. Follow and unfollow results carry the request id back, so the
 * view can update the row it stands for.
 */
public class MyFansFragmentPresenter extends BasePresenter<MyFansFragmentContract.View> implements MyFansFragmentContract.Presenter {

    /**
     * Only getFans goes through this model; the other methods call the RetrofitClient API
     * directly.
     */
    private MyFansFragmentContract.Model model = new MyFansFragmentModel();


    @Override
    public void getFans(int num, int page) {
        // The indicator is shown before the request and hidden on both success and failure.
        mView.showLoading();
        model.getFollowers(num,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    mView.onError(e);
                    mView.hideLoading();
                });
    }



    /**
     * A plain success and an error whose message starts with "HTTP 204" lead to the same result:
     * onBtnSuccess gets the fixed text and the caller's requestId, and loading is hidden.
     */
    public void unFollower(String accountId,int requestId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().unFollowAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((obj)->{
                    mView.onBtnSuccess("取消关注",requestId);
                    mView.hideLoading();
                },e->{
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")){
                        mView.onBtnSuccess("取消关注",requestId);
                        mView.hideLoading();
                    }else{
                        // Any other error is passed to onError, and hideLoading is not called in
                        // this branch.
                        mView.onError(e);
                    }
                });
    }

    /**
     * The result goes to the same onSuccess callback that getFans uses. This method never calls
     * showLoading, yet it hides loading on success.
     */
    public void getFollower(int num,int page) {

        RetrofitClient.getInstance().getApi().getFollowings(num,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((bean)->{
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->mView.onError(e));
    }

    public void follower(String accountId,int requestId) {
        // The follow result returns the message text and request id. A 204 failure counts as
        // success, as in unFollower.
        RetrofitClient.getInstance().getApi().followAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((obj)->{
                    mView.onBtnSuccess("关注成功",requestId);
                    mView.hideLoading();
                },e->{
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")){
                        mView.onBtnSuccess("关注成功",requestId);
                        mView.hideLoading();
                    }else {
                        // A follow error without the "HTTP 204" prefix reaches onError only.
                        mView.onError(e);
                    }
                });
    }


}
