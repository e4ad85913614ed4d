/*
 * Presenter for binding an Alipay account; it only creates its BindAlipayModel and adds no request
 * methods.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.BindAlipayContract;
import com.syrivel.longmendao.model.BindAlipayModel;

public class BindAlipayPresenter extends BasePresenter<BindAlipayContract.View> implements BindAlipayContract.Presenter {
    private BindAlipayContract.Model model;
    public BindAlipayPresenter(){
        model = new BindAlipayModel();
    }
}
