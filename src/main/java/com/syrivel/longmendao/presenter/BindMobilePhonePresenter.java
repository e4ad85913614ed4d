/*
 * Presenter for binding a mobile phone number; it only creates its BindMobilePhoneModel and
 * defines no contract methods here.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.BindMobilePhoneContract;
import com.syrivel.longmendao.model.BindMobilePhoneModel;

public class BindMobilePhonePresenter extends BasePresenter<BindMobilePhoneContract.View> implements BindMobilePhoneContract.Presenter {
    private BindMobilePhoneContract.Model model;
    public BindMobilePhonePresenter(){
        model = new BindMobilePhoneModel();
    }
}
