/*
 * Gives a mobile phone update screen loading and error callbacks, a BaseObjectBean of LoginBean on
 * success, and a presenter that checks a phone string returning a boolean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

public interface UpdateMobilePhoneContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(BaseObjectBean<LoginBean> loginBean);
    }

    interface Presenter {
        boolean checkPhone(String phone);

    }

    interface Model {

    }
}
