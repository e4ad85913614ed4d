package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CertificationContract;
import com.syrivel.longmendao.model.CertificationModel;

/**
 * Only creates its model and issues no requests of its own.
 */
public class CertificationPresenter extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {
    private CertificationContract.Model model;
    public CertificationPresenter(){
        model = new CertificationModel();
    }
}
