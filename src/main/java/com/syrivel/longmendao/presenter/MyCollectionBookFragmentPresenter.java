/*
 * Loads the user's favourite books for MyCollectionBookFragment one page at a time, using
 * getApi(true, null) rather than the no-argument getApi.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.Fragment.MyCollectionBookFragment;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyCollectionBookFragmentPresenter extends BasePresenter<MyCollectionBookFragment> {
    public void getBookList(int currPage,int pageSize){
        // Loading shown here is hidden on both outcomes.
        mView.showLoading();
        // The arguments are swapped on the way in. getBookList(2, 20) takes currPage 2 and
        // pageSize 20 but calls getMyFavoriteBooks(20, 2).
        RetrofitClient.getInstance().getApi(true, null)
                .getMyFavoriteBooks(pageSize, currPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myFavoritesBookBean -> {
                            mView.onSuccess(myFavoritesBookBean);
                            mView.hideLoading();
                        },
                        throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                );
    }


}
