/*
 * Serves a list of the user's posts. It fetches pages, deletes a post and follows or unfollows an
 * account, and reports each result to the view. Listing and deleting go through the model, while
 * follow calls use the RetrofitClient API directly. Every stream is composed with Flo_io_main and
 * bound with bindAutoDispose. Only getMyPost checks isViewAttached; the other methods use mView
 * directly.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyPublicationFragmentContract;
import com.syrivel.longmendao.model.MyPublicationFragmentModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyPublicationFragmentPresenter extends BasePresenter<MyPublicationFragmentContract.View>
                        implements MyPublicationFragmentContract.Presenter {

    private MyPublicationFragmentContract.Model model=new MyPublicationFragmentModel();

    @Override
    public void getMyPost(int num, int page) {
        // Without a view there is no request at all, and showLoading is never called.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyPost(num,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    @Override
    public void delMyDynamic(String id) {
        mView.showLoading();
        model.delMyDynamic(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(obj -> {
                    mView.onDelSuccess(obj);
                    mView.hideLoading();
                },e->{
                    // A "HTTP 204" error counts as a successful delete with a null payload, so
                    // onDelSuccess must accept null. Loading is hidden after either branch.
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")){
                        mView.onDelSuccess(null);
                    }else{
                        mView.onError(e);
                    }
                    mView.hideLoading();
                });
    }

    /**
     * On success the view gets a toast, then onFollowBtnSuccess with the same accountId, which
     * identifies the affected item.
     */
    public void unFollow(String accountId) {
        RetrofitClient.getInstance().getApi().unFollowAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((obj)->{
                    mView.showToast("取消关注");
                    mView.onFollowBtnSuccess(accountId);
                    mView.hideLoading();
                },e->{
                    // The "HTTP 204" prefix is treated like success here too; other errors go to
                    // onError without hiding loading.
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")){
                        mView.showToast("取消关注");
                        mView.onFollowBtnSuccess(accountId);
                        mView.hideLoading();
                    }else{
                        mView.onError(e);
                    }
                });
    }

    /**
     * Unlike unFollow, there is no "HTTP 204" branch, so every error goes to onError.
     */
    public void follow(String accountId) {
        RetrofitClient.getInstance().getApi().followAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((obj)->{
                    mView.showToast("已关注");
                    mView.onFollowBtnSuccess(accountId);
                    mView.hideLoading();
                },e->mView.onError(e));
    }


}
