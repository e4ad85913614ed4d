/*
 * Holds a SeminarModel created at construction, and declares no request methods beyond what
 * BasePresenter provides.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.SeminarContract;
import com.syrivel.longmendao.model.SeminarModel;

public class SeminarPresenter extends BasePresenter<SeminarContract.View> implements SeminarContract.Presenter {

    private SeminarContract.Model model;

    public SeminarPresenter() {
        model = new SeminarModel();
    }
}
