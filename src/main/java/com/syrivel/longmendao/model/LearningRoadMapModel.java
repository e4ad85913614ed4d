package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LoadMapBean;
import com.syrivel.longmendao.contract.LearningRoadMapContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class LearningRoadMapModel implements LearningRoadMapContract.Model {

    /**
     * Num and page pass straight through, with no bounds checks applied here.
     */
    @Override
    public Flowable<LoadMapBean> getRoadMaps(int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getRoadMaps(num, page);
    }
}
