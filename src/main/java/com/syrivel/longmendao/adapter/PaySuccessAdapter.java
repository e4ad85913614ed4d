/*
 * Shows recommended lectures after a successful payment in item_pay_success rows: a Glide-loaded
 * thumbnail, title, short description, teacher name and a sale price formatted by PriceUtil. The
 * adapter keeps no state of its own, and all data comes from the list handed to the constructor.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.OrderRecommendsBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class PaySuccessAdapter extends BaseQuickAdapter<OrderRecommendsBean.RecommendsBean.LecturesBean, BaseViewHolder> {

    public PaySuccessAdapter(@Nullable List<OrderRecommendsBean.RecommendsBean.LecturesBean> data) {
        super(R.layout.item_pay_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecommendsBean.RecommendsBean.LecturesBean item) {
        Glide.with(mContext).load(item.getThumbnail()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.subtitle, item.getShort_description());
        helper.setText(R.id.author, item.getTeacher().getName());
        // Unlike the other price rows, this one adds no currency sign.
        helper.setText(R.id.price, PriceUtil.getPrice(item.getPrices().getSale_price()));
    }
}
