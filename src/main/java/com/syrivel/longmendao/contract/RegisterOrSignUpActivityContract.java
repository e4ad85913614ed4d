/*
 * Gives a register-or-sign-up screen a view with loading and error callbacks, and a presenter that
 * checks a phone string and returns a boolean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

public interface RegisterOrSignUpActivityContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

    }

    interface Presenter {
        boolean checkPhone(String phone);

    }

    interface Model {

    }
}
