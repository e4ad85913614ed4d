package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.ClassroomMoreActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class ClassroomMorePresenter extends BasePresenter<ClassroomMoreActivity> {


    /**
     * Requests one page with a fixed size of 10. Note that getMore takes the section id first
     * and page second, the reverse of this method's parameters.
     */
    public void getMore(int page,String sectionId) {
        RetrofitClient.getInstance().getApi().getMore(sectionId,page, 10)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(more -> {
                mView.onSuccess(more);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });

    }
}
