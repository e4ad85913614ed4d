package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyRecentlyCourseFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Makes the same getMyLecture call as the bought and want-to-study models; only the caller's
 * state differs.
 */
public class MyRecentlyCourseFragmentModel implements MyRecentlyCourseFragmentContract.Model {

    @Override
    public Flowable<MyLectureBean> getMyLecture(String state, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getMyLecture(state, num, page);
    }
}
