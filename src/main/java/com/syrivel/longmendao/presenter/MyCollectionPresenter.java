/*
 * Holds a MyCollectionModel for the collection view but declares no methods, so it adds only that
 * field to BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyCollectionContract;
import com.syrivel.longmendao.model.MyCollectionModel;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View>
        implements MyCollectionContract.Presenter {
    private MyCollectionContract.Model model = new MyCollectionModel();

}
