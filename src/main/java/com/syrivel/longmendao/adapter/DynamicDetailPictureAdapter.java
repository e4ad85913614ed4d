/*
 * Shows each attachment's image in an item_imageview row, loaded with Glide into the row's image
 * view; BaseQuickAdapter does inflation and recycling.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.DynamicDetailBean;

import java.util.List;

public class DynamicDetailPictureAdapter extends BaseQuickAdapter<DynamicDetailBean.AttachmentsBean, BaseViewHolder> {
    public DynamicDetailPictureAdapter( @Nullable List<DynamicDetailBean.AttachmentsBean> data) {
        super(R.layout.item_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicDetailBean.AttachmentsBean item) {
        // Glide cancels any earlier load on the recycled view before starting this one.
        Glide.with(mContext).load(item.getImage()).into((ImageView)helper.getView(R.id.image));
    }
}
