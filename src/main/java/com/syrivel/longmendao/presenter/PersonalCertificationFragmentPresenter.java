package com.syrivel.longmendao.presenter;

import android.text.TextUtils;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.bean.PersonalVerifyBean;
import com.syrivel.longmendao.contract.PersonalCertificationFragmentContract;
import com.syrivel.longmendao.model.PersonalCertificationFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.CheckUtil;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * Validates the certification form locally and submits it through the model.
 */
public class PersonalCertificationFragmentPresenter extends BasePresenter<PersonalCertificationFragmentContract.View> implements PersonalCertificationFragmentContract.Presenter {
    private PersonalCertificationFragmentContract.Model model = new PersonalCertificationFragmentModel();

    /**
     * Returns 0 when every field passes. Otherwise it returns the code of the first failing check
     * in this order: name 1, ID card 2, mobile 3, code 4, bank card 5. The bank card is checked
     * last even though it is the third parameter, so an empty name plus a bad card returns 1.
     */
    @Override
    public int checkContent(String realName, String idCard, String bankCard, String mobile, String code) {
        if (TextUtils.isEmpty(realName)) {
            return 1;
        }
        if (!CheckUtil.isIdCardNum(idCard)) {
            return 2;
        }
        if (!CheckUtil.isMobileNO(mobile)) {
            return 3;
        }
        if (TextUtils.isEmpty(code)) {
            return 4;
        }
        if (!CheckUtil.checkBankCard(bankCard)) {
            return 5;
        }
        return 0;
    }

    @Override
    public void verifyPerson(PersonalVerifyBean bean) {
        // Loading is shown here and hidden in every terminal callback.
        mView.showLoading();
        model.verifyPerson(bean)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // The answer must be asked for, or completion never arrives after it.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.onSuccess(o);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On completion the view receives null, so onSuccess must accept a null
                        // argument.
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }
}
