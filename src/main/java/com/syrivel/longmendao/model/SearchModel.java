/*
 * Fetches the hot search keywords as a HotKeywords Flowable from the Api's getHotKeywords via
 * getApi(true, null), with no local filtering.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.HotKeywords;
import com.syrivel.longmendao.contract.SearchContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class SearchModel implements SearchContract.Model {

    @Override
    public Flowable<HotKeywords> getHotKeywords() {
        return RetrofitClient.getInstance().getApi(true, null).getHotKeywords();
    }
}
