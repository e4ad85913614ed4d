/*
 * Creates an UnbindWechatModel on construction and keeps it. No request methods are declared, so
 * this presenter issues no calls itself.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.UnbindWechatContract;
import com.syrivel.longmendao.model.UnbindWechatModel;

public class UnbindWechatPresenter extends BasePresenter<UnbindWechatContract.View> implements UnbindWechatContract.Presenter {

    private UnbindWechatContract.Model model;

    public UnbindWechatPresenter() {
        model = new UnbindWechatModel();
    }
}
