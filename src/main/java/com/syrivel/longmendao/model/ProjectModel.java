package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MySubjectsBean;
import com.syrivel.longmendao.contract.ProjectContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProjectModel implements ProjectContract.Model {

    /**
     * Page and per_page go to the Api unchanged, and there is no bound check.
     */
    @Override
    public Flowable<MySubjectsBean> getSubjects(int page, int per_page) {
        return RetrofitClient.getInstance().getApi(true, null).getSubjects(page, per_page);
    }
}
