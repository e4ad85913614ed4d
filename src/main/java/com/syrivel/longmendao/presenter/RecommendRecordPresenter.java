/*
 * Loads pages of referral records from getMyReferrals and hands each page, or the error, to
 * RecommendRecordActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.RecommendRecordActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class RecommendRecordPresenter extends BasePresenter<RecommendRecordActivity> {
    public void getMyReferrals(int page) {
        // The page size is fixed at 10 while page is passed as given; no loading indicator or
        // attached-view check is involved.
        RetrofitClient.getInstance().getApi().getMyReferrals(10, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myReferralsBean -> {
                    mView.onSuccess(myReferralsBean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }
}
