/*
 * Links an order view to its model; it declares no methods, only the inherited view reference and
 * a model instance.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyOrderContract;
import com.syrivel.longmendao.model.MyOrderModel;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    private MyOrderContract.Model model=new MyOrderModel();
}
