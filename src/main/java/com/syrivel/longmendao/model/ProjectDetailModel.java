/*
 * Loads one subject's detail by forwarding subjectId to the Api's getSubjectDetail via
 * getApi(true, null), returning the SubjectDetailBean Flowable unmodified.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.SubjectDetailBean;
import com.syrivel.longmendao.contract.ProjectDetailContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ProjectDetailModel implements ProjectDetailContract.Model {

    @Override
    public Flowable<SubjectDetailBean> getSubjectDetail(String subjectId) {
        return RetrofitClient.getInstance().getApi(true, null).getSubjectDetail(subjectId);
    }
}
