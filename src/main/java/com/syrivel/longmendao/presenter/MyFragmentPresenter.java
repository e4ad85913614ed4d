/*
 * Loads a personal page's data: a set of counts through the model and the account info straight
 * from the API. Each result goes to its own view callback. Both streams use Flo_io_main and
 * bindAutoDispose, and neither checks whether a view is attached.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyFragmentContract;
import com.syrivel.longmendao.model.MyFragmentModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.View> implements MyFragmentContract.Presenter {

    private MyFragmentContract.Model myFragmentModel=new MyFragmentModel();

    /**
     * The counts go to onGetMyNumData, and no loading indicator is touched.
     */
    @Override
    public void getMyNumData() {
        myFragmentModel.getMyNumData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myNumData -> {
                    mView.onGetMyNumData(myNumData);
                },e->{mView.onError(e);});
    }

    /**
     * Loading is hidden on both outcomes, but this method never shows it.
     */
    public void getMyInfo() {
        RetrofitClient.getInstance().getApi().getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->{
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
