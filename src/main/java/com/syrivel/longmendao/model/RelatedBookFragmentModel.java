package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.contract.RelatedBookFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class RelatedBookFragmentModel implements RelatedBookFragmentContract.Model {


    /**
     * Fetches products related to lectureId one page at a time; the arguments are not checked.
     */
    @Override
    public Flowable<LectureRelatedProductBean> getRelatedLecture(String lectureId, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getRelatedLecture(lectureId, num, page);
    }
}
