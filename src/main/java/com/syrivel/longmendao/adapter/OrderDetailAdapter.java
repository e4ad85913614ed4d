/*
 * Binds each purchased product of an order detail into an item_order_detail row: store name,
 * Glide-loaded thumbnail, product name, a spec or SKU line, unit price and quantity. The
 * isCanReturn flag, changed through setCanReturn, decides whether the return and comment buttons
 * appear. When they appear, their clicks are registered as child clicks through the base adapter,
 * so the hosting screen handles them.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.ProductsOrderDetailBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<ProductsOrderDetailBean.ProductsBean, BaseViewHolder> {


    /**
     * Defaults to false, so both buttons stay hidden until setCanReturn(true); the setter does not
     * itself notify the adapter, so already bound rows keep their buttons until they are rebound.
     */
    private boolean isCanReturn = false;

    public OrderDetailAdapter(@Nullable List<ProductsOrderDetailBean.ProductsBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsOrderDetailBean.ProductsBean item) {
        helper.setText(R.id.title, item.getStore().getName());
        Glide.with(mContext).load(item.getProduct().getThumbnail()).into((ImageView) helper.getView(R.id.iv_good_img));
        helper.setText(R.id.tv_book_name, item.getProduct().getName());
        // The first spec value is shown when any spec exists, and the SKU number fills the line
        // otherwise.
        if (item.getVariant().getSpecs().size() != 0) {
            helper.setText(R.id.tv_book_introduce, item.getVariant().getSpecs().get(0).getValue());
        } else {
            helper.setText(R.id.tv_book_introduce, item.getVariant().getSku_no());
        }
        helper.setText(R.id.tv_book_unit_price, "￥" + PriceUtil.getPrice(item.getPrice()));
        helper.setText(R.id.tv_book_buy_num, "x" + item.getQuantity());
        if (isCanReturn) {
            helper.setGone(R.id.btn_return, true);
            helper.addOnClickListener(R.id.btn_return);
            // The comment button is only offered for items not yet reviewed.
            if (!item.isReviewed()) {
                helper.setGone(R.id.btn_comment, true);
                helper.addOnClickListener(R.id.btn_comment);
            } else {
                helper.setGone(R.id.btn_comment, false);
            }
        } else {
            helper.setGone(R.id.btn_return, false);
            helper.setGone(R.id.btn_comment, false);
        }
    }


    public void setCanReturn(boolean isCanReturn) {
        this.isCanReturn = isCanReturn;
    }
}
