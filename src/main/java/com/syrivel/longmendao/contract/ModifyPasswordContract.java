/*
 * Changes the password. checkPsd returns an int for all three entries, while changePsd passes only
 * the old and new passwords to the model. The confirmation takes part only in the check, and the
 * untyped result fits onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

import io.reactivex.Flowable;

public interface ModifyPasswordContract {

    interface Presenter {
        int checkPsd(String newPsd, String confirmPsd, String oldPsd);

        void changePsd(String oldPsd, String newPsd);
    }

    interface View extends BaseView {
        void onSuccess(Object object);
    }

    interface Model {
        Flowable<Object> changePsd(String oldPsd, String newPsd);
    }
}
