package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureCategoryBean;
import com.syrivel.longmendao.contract.CategoryContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Fetches lecture categories by delegating to the RetrofitClient API and returning its Flowable as
 * is; nothing is cached or transformed here.
 */
public class CategoryModel implements CategoryContract.Model {
    @Override
    public Flowable<LectureCategoryBean> getCategories() {
        return RetrofitClient.getInstance().getApi(true, null).getCategories();
    }
}
