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
         * Checks name, id, both photo URLs and diff before verifyPerson; the int meaning is set by
         * the implementation.
         */
        int checkContent(String name, String id, String frontUrl, String backUrl, String diff);
        void verifyPerson(PersonalVerifyBean body);
    }

    interface Model {
        Flowable<Object> verifyPerson(PersonalVerifyBean body);
    }
}
