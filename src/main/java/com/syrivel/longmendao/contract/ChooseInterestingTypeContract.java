/*
 * Interest selection contract with three requests: fetch all interests, fetch the user's chosen
 * ones, and upload a choice as a prebuilt OkHttp RequestBody. Each Model method returns a
 * Flowable. The View has one success callback per request, and the last two share the
 * ChooseInterestingBean type.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.ChooseInterestingBean;
import com.syrivel.longmendao.bean.InterestingBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 选择兴趣类型的Contract
 */
public interface ChooseInterestingTypeContract {
    interface View extends BaseView {
        void onSuccess(InterestingBean bean);

        void getChooseInterestingsSuccess(ChooseInterestingBean bean);

        void uploadChooseInterestingsSuccess(ChooseInterestingBean bean);
    }

    interface Presenter {
        void getInterestings();

        void getChooseInterestings();

        void uploadChooseInterestings(RequestBody body);
    }

    interface Model {
        Flowable<InterestingBean> getInterestings();

        Flowable<ChooseInterestingBean> getChooseInterestings();

        Flowable<ChooseInterestingBean> uploadChooseInterestings(RequestBody params);
    }
}
