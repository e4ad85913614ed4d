/*
 * Presenter for the register-or-sign-up screen; its only work is checking whether a phone number
 * is valid.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.RegisterOrSignUpActivityContract;
import com.syrivel.longmendao.model.RegisterOrSignUpModel;
import com.syrivel.longmendao.util.CheckUtil;

public class RegisterOrSignUpActivityPresenter extends BasePresenter<RegisterOrSignUpActivityContract.View> implements RegisterOrSignUpActivityContract.Presenter {

    private RegisterOrSignUpActivityContract.Model model = new RegisterOrSignUpModel();

    @Override
    public boolean checkPhone(String phone) {
        // Validation is delegated entirely to CheckUtil.isMobileNO, the same check
        // RegisterPresenter uses.
        return CheckUtil.isMobileNO(phone);
    }
}
