/*
 * Lists an order's shipment tracking events in item_transport rows, showing each event's detail
 * and its time with the T separator replaced by a space.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.TrackingBean;

import java.util.List;

public class OrderTransportAdapter extends BaseQuickAdapter<TrackingBean.TracksBean,BaseViewHolder> {

    public OrderTransportAdapter(@Nullable List<TrackingBean.TracksBean> data) {
        super(R.layout.item_transport,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackingBean.TracksBean item) {
        helper.setText(R.id.show_title,item.getDetail());
        helper.setText(R.id.show_time,item.getDatetime().replace("T"," "));
        // The connecting line is hidden only on the last row; the else branch resets it because a
        // recycled holder keeps its earlier visibility.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.setVisible(R.id.line_normal,false);
        }else {
            helper.setVisible(R.id.line_normal,true);
        }
    }
}
