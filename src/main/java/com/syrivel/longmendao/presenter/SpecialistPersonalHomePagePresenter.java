/*
 * Creates a SpecialistPersonalHomePageModel when constructed and keeps it in model. No request
 * methods are defined here, so all behaviour comes from BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.SpecialistPersonalHomePageContract;
import com.syrivel.longmendao.model.SpecialistPersonalHomePageModel;

public class SpecialistPersonalHomePagePresenter extends BasePresenter<SpecialistPersonalHomePageContract.View> implements SpecialistPersonalHomePageContract.Presenter {

    private SpecialistPersonalHomePageContract.Model model;

    public SpecialistPersonalHomePagePresenter() {
        model = new SpecialistPersonalHomePageModel();
    }
}
