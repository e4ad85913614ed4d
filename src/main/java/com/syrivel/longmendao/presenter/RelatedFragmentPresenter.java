/*
 * Loads books related to the given id and passes the list, or the error, to RelatedBookFragment,
 * hiding the loading indicator either way.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.Fragment.RelatedBookFragment;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class RelatedFragmentPresenter extends BasePresenter<RelatedBookFragment> {

    public void getBookList(String id) {
        // No showLoading call and no attached-view check happen here before the request.
        RetrofitClient.getInstance().getApi().getRelatedBooks(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(listBooksBean -> {
                    mView.onSuccess(listBooksBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
