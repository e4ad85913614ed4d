package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.PersonalVerifyBean;

import io.reactivex.Flowable;

public interface PersonalCertificationFragmentContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        /**
         * The Object type matches the Flowable<Object> returned by Model.verifyPerson.
         */
        void onSuccess(Object content);
    }

    interface Presenter {
        /**
         * Checks real name, ID card, bank card, mobile and code before verifyPerson; the int
         * meaning is set by the implementation.
         */
        int checkContent(String realName, String idCard, String bankCard, String mobile, String code);
        void verifyPerson(PersonalVerifyBean body);
    }

    interface Model {
        Flowable<Object> verifyPerson(PersonalVerifyBean body);
    }
}
