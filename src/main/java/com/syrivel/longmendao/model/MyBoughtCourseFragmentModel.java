package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyBoughtCourseFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * The status, page and per_page values go to the Api unchanged; paging limits are not enforced
 * here.
 */
public class MyBoughtCourseFragmentModel implements MyBoughtCourseFragmentContract.Model {

    @Override
    public Flowable<MyLectureBean> getMyLecture(String status, int page, int per_page) {
        return RetrofitClient.getInstance().getApi(true, null).getMyLecture(status, page, per_page);
    }
}
