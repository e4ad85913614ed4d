/*
 * Lists transactions in item_my_wallet rows, each with its type, creation time and amount.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.TransactionBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 我的钱包adapter
 */
public class MyWalletAdapter extends BaseQuickAdapter<TransactionBean.TransactionsBean, BaseViewHolder> {
    private boolean isWallet;
    public MyWalletAdapter(@Nullable List<TransactionBean.TransactionsBean> data,boolean isWallet) {
        super(R.layout.item_my_wallet, data);
        this.isWallet = isWallet;
    }

    /**
     * isWallet decides whether the amount is formatted as money by PriceUtil.getPrice or shown
     * as the raw number.
     */
    @Override
    protected void convert(BaseViewHolder helper, TransactionBean.TransactionsBean item) {
        helper.setText(R.id.type,item.getType());
        // Every T in the timestamp becomes a space, separating the date part from the time part.
        helper.setText(R.id.created,item.getCreated().replace("T"," "));
        if (isWallet){
            helper.setText(R.id.amount,PriceUtil.getPrice(item.getAmount()));
        }else {
            // Concatenating with an empty string makes the raw amount text, so the CharSequence
            // overload of setText is used rather than the resource-id one.
            helper.setText(R.id.amount,""+item.getAmount());
        }
    }
}
