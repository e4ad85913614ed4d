/*
 * Runs a keyword search directly against the Retrofit API, with the type fixed to "lectures", and
 * hands the results or the error to SearchResultActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.SearchResultActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class SearchResultPresenter extends BasePresenter<SearchResultActivity> {

    public void search(int page, String keyword){
        // Sends keyword, the literal "lectures", page and the literal 10, so only keyword and page
        // vary between calls.
        RetrofitClient.getInstance().getApi()
                .search(keyword, "lectures", page, 10)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.onSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }
}
