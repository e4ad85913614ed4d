/*
 * Links a gold-coin view to its model and adds no methods of its own, so it holds only the
 * inherited view reference and a model instance.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyGoldCoinContract;
import com.syrivel.longmendao.model.MyGoldCoinModel;

public class MyGoldCoinPresenter extends BasePresenter<MyGoldCoinContract.View> implements MyGoldCoinContract.Presenter {

    private MyGoldCoinContract.Model model=new MyGoldCoinModel();
}
