/*
 * Binds each delivery option's name, plus a line with its shipping fee and free-shipping
 * threshold, into an item_delivery row; BaseQuickAdapter handles inflation and recycling.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.DeliveryTypeBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class DeliveryAdapter extends BaseQuickAdapter<DeliveryTypeBean.DeliveryTypesBean, BaseViewHolder> {

    public DeliveryAdapter(@Nullable List<DeliveryTypeBean.DeliveryTypesBean> data) {
        super(R.layout.item_delivery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryTypeBean.DeliveryTypesBean item) {
        helper.setText(R.id.name,item.getName());
        // Both amounts go through PriceUtil.getIntPrice, and two tab characters separate the fee
        // part from the threshold part.
        helper.setText(R.id.throttle,"运费"+ PriceUtil.getIntPrice(item.getPrice())+"元"+"\t\t"+"满"+PriceUtil.getIntPrice(item.getThrottle())+"包邮");

    }
}
