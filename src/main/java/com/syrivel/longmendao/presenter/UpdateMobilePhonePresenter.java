/*
 * Validates a mobile number for a phone-change screen by delegating to CheckUtil.isMobileNO. It
 * creates an UpdateMobilePhoneModel but makes no request through it.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.UpdateMobilePhoneContract;
import com.syrivel.longmendao.model.UpdateMobilePhoneModel;
import com.syrivel.longmendao.util.CheckUtil;

public class UpdateMobilePhonePresenter extends BasePresenter<UpdateMobilePhoneContract.View> implements UpdateMobilePhoneContract.Presenter {

    private UpdateMobilePhoneContract.Model model;

    public UpdateMobilePhonePresenter() {
        model = new UpdateMobilePhoneModel();
    }

    @Override
    public boolean checkPhone(String phone) {
        // Returns the helper's result unchanged, with no trimming or null handling here.
        return CheckUtil.isMobileNO(phone);
    }
}
