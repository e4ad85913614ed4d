package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyBoughtCourseFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * The state, num and page values go to the Api unchanged; paging limits are not enforced
 * here.
 */
public class MyBoughtCourseFragmentModel implements MyBoughtCourseFragmentContract.Model {

    @Override
    public Flowable<MyLectureBean> getMyLecture(String state, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getMyLecture(state, num, page);
    }
}
