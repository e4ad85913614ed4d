package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LoadMapBean;

import io.reactivex.Flowable;

/**
 * 学习路线图Contract
 */
public interface LearningRoadMapContract {

    interface View extends BaseView {
        void onSuccess(LoadMapBean loadMapBean);
    }

    interface Presenter {
        /**
         * Has the same num and page parameters as Model.getRoadMaps, so both values can be
         * forwarded without conversion.
         */
        void getRoadMaps(int num, int page);
    }

    interface Model {
        Flowable<LoadMapBean> getRoadMaps(int num, int page);
    }
}
