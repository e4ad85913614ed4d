/*
 * Binds each order adjustment row to its name and a signed amount string built with PriceUtil.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.ProductsOrderDetailBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 订单详情里的金额调整（运费、优惠等），每行显示名称和金额。
 */
public class AdjustmentAdapter extends BaseQuickAdapter<ProductsOrderDetailBean.AdjustmentsBean, BaseViewHolder> {

    public AdjustmentAdapter(@Nullable List<ProductsOrderDetailBean.AdjustmentsBean> data) {
        super(R.layout.item_adjustment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsOrderDetailBean.AdjustmentsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Amounts are in fen. A negative amount (a discount) shows as "-￥5.00".
        int amount = item.getAmount();
        // Only the magnitude goes to PriceUtil, and the sign is written in front. For example,
        // -500 shows as "-￥" plus getPrice(500), and 500 as "￥" plus getPrice(500). Zero takes the
        // else branch and shows without a minus.
        if (amount < 0) {
            helper.setText(R.id.tv_amount, "-￥" + PriceUtil.getPrice(-amount));
        } else {
            helper.setText(R.id.tv_amount, "￥" + PriceUtil.getPrice(amount));
        }
    }
}
