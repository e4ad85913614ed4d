package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyWantToStudyCourseFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyWantToStudyCourseFragmentModel implements MyWantToStudyCourseFragmentContract.Model {

    /**
     * Makes the same getMyLecture call as the bought and recent models; the caller's state
     * selects the list.
     */
    @Override
    public Flowable<MyLectureBean> getMyLecture(String state, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getMyLecture(state, num, page);
    }
}
