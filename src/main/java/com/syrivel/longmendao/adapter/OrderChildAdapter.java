/*
 * Binds one line item of an order into an item_child_order row inside OrderAdapter's nested list,
 * showing its thumbnail, name, unit price and quantity.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.OrderBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 订单子adapter
 */
public class OrderChildAdapter extends BaseQuickAdapter<OrderBean.OrdersBean.ProductsBean, BaseViewHolder> {
    /**
     * Set once per instance. OrderAdapter builds a new child adapter for each order it binds, so
     * every row in one adapter is the same kind.
     */
    private boolean isProducts;

    public OrderChildAdapter(@Nullable List<OrderBean.OrdersBean.ProductsBean> data, boolean isProducts) {
        super(R.layout.item_child_order, data);
        this.isProducts = isProducts;
    }

    /**
     * The same bean type holds both kinds of line item. isProducts decides whether the product
     * fields or the lecture fields are read.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrdersBean.ProductsBean item) {
        if (isProducts) {
            Glide.with(mContext).load(item.getProduct().getThumbnail()).into((ImageView) helper.getView(R.id.iv_good_img));
            helper.setText(R.id.tv_book_name, item.getProduct().getName());
            // The second line shows the value of the variant's first spec when it has any, and
            // otherwise the variant's SKU number.
            if (item.getVariant().getSpecs().size() != 0) {
                helper.setText(R.id.tv_book_introduce, item.getVariant().getSpecs().get(0).getValue());
            } else {
                helper.setText(R.id.tv_book_introduce, item.getVariant().getSku_no());
            }
            // The unit price is formatted by PriceUtil.getPrice and prefixed with a currency sign.
            // The quantity is prefixed with x.
            helper.setText(R.id.tv_book_unit_price, "￥" + PriceUtil.getPrice(item.getPrice()));
            helper.setText(R.id.tv_book_buy_num, "x" + item.getQuantity());
        } else {
            // Lecture rows take their thumbnail and title from getLecture and set no second line.
            Glide.with(mContext).load(item.getLecture().getThumbnail()).into((ImageView) helper.getView(R.id.iv_good_img));
            helper.setText(R.id.tv_book_name, item.getLecture().getTitle());
            helper.setText(R.id.tv_book_unit_price, "￥" + PriceUtil.getPrice(item.getPrice()));
            // A lecture line always shows a quantity of 1, whatever getQuantity holds.
            helper.setText(R.id.tv_book_buy_num, "x" + (1)+ "");
        }
    }
}
