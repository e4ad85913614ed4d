package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LoadMapBean;
import com.syrivel.longmendao.contract.LearningRoadMapContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class LearningRoadMapModel implements LearningRoadMapContract.Model {

    /**
     * Page and size pass straight through, with no bounds checks applied here.
     */
    @Override
    public Flowable<LoadMapBean> getRoadMaps(int page, int size) {
        return RetrofitClient.getInstance().getApi(true, null).getRoadMaps(page, size);
    }
}
