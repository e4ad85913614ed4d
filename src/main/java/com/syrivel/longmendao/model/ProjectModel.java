package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MySubjectsBean;
import com.syrivel.longmendao.contract.ProjectContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProjectModel implements ProjectContract.Model {

    /**
     * Num and page go to the Api unchanged, and there is no bound check.
     */
    @Override
    public Flowable<MySubjectsBean> getSubjects(int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getSubjects(num, page);
    }
}
