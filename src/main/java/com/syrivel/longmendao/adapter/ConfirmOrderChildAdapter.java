/*
 * Binds one product line inside a cart group on the order confirmation screen. The row shows the
 * thumbnail, name, short description, unit price and quantity. The price is read through product,
 * then variant, then prices, so each of those must be present.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MallCartBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class ConfirmOrderChildAdapter extends BaseQuickAdapter<MallCartBean.CartBean.CartProductsBean, BaseViewHolder> {

    public ConfirmOrderChildAdapter(@Nullable List<MallCartBean.CartBean.CartProductsBean> data) {
        super(R.layout.item_child_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallCartBean.CartBean.CartProductsBean item) {
        Glide.with(mContext).load(item.getProduct().getThumbnail()).into((ImageView) helper.getView(R.id.iv_good_img));
        helper.setText(R.id.tv_book_name,item.getProduct().getName());
        helper.setText(R.id.tv_book_introduce,item.getProduct().getShort_description());
        // This shows the variant's sale price per unit, not a line total; the quantity is shown
        // separately.
        helper.setText(R.id.tv_book_unit_price,"￥"+ PriceUtil.getPrice(item.getProduct().getVariant().getPrices().getSale_price()));
        // A quantity of 2 is shown as "x2".
        helper.setText(R.id.tv_book_buy_num,"x"+item.getQuantity());
    }
}
