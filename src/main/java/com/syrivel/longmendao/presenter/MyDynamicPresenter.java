/*
 * Holds a MyDynamicModel for the dynamic view but declares no methods, adding only that field to
 * BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyDynamicContract;
import com.syrivel.longmendao.model.MyDynamicModel;

public class MyDynamicPresenter extends BasePresenter<MyDynamicContract.View>
    implements MyDynamicContract.Presenter{
    private MyDynamicContract.Model model = new MyDynamicModel();
}
