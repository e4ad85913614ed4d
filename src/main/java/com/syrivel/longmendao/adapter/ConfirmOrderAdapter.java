/*
 * Binds one cart group on the order confirmation screen. Each row shows the group name, its item
 * count and subtotal, and a nested vertical list of its products built by
 * ConfirmOrderChildAdapter. A new child adapter is created on every bind, so a recycled row always
 * shows the products of the cart it is bound to now.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MallCartBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<MallCartBean.CartBean, BaseViewHolder> {

    public ConfirmOrderAdapter(@Nullable List<MallCartBean.CartBean> data) {
        super(R.layout.item_cart_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallCartBean.CartBean item) {
        helper.setText(R.id.order_shop_name,item.getName());
        // For a quantity of 3 this reads "共3件，小计：", with the subtotal shown in the next view.
        helper.setText(R.id.order_count,"共"+item.getQuantity()+"件，小计：");
        helper.setText(R.id.order_price,"￥"+PriceUtil.getPrice(item.getAmount()));

        ConfirmOrderChildAdapter orderChildAdapter = new ConfirmOrderChildAdapter(item.getCart_products());

        // The nested list has no layout manager of its own, so a vertical LinearLayoutManager is
        // set on each bind together with the new adapter.
        RecyclerView recyclerview = helper.getView(R.id.order_recyclerview);
        recyclerview.setAdapter(orderChildAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
