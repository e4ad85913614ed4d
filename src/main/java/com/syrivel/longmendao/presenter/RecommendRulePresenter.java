/*
 * Fetches the referral rules, a request with no parameters, and passes the result or error to
 * RecommendRuleActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.RecommendRuleActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class RecommendRulePresenter extends BasePresenter<RecommendRuleActivity> {
    public void getRules() {
        // Neither shows nor hides a loading indicator and does not check isViewAttached before
        // using mView.
        RetrofitClient.getInstance().getApi().getMyReferralsRules()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(rulesBean -> {
                    mView.onSuccess(rulesBean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }
}
