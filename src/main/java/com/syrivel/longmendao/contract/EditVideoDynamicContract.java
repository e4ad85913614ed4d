/*
 * Empty contract: View extends BaseView, while Presenter and Model stay bare.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 编辑视频动态的Contract
 */
public interface EditVideoDynamicContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
