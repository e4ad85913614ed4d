/*
 * Supplies the message-center count as a Flowable by calling getMessageNum on the Api from
 * RetrofitClient.getInstance().getApi(true, null), with no mapping or caching.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MessageNumBean;
import com.syrivel.longmendao.contract.MessageCenterContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MessageCenterModel implements MessageCenterContract.Model {

    @Override
    public Flowable<MessageNumBean> getMessageNum() {
        return RetrofitClient.getInstance().getApi(true, null).getMessageNum();
    }
}
