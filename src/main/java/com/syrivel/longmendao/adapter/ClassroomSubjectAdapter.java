/*
 * Binds one subject row, made of a cover image, a title and a subtitle, for the nested
 * "image-list" sections in ClassroomAdapter.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;

import java.util.List;

public class ClassroomSubjectAdapter extends BaseQuickAdapter<ClassRoomIndexBean.SectionsBean.ItemsBean, BaseViewHolder> {
    public ClassroomSubjectAdapter(@Nullable List<ClassRoomIndexBean.SectionsBean.ItemsBean> data) {
        super(R.layout.item_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomIndexBean.SectionsBean.ItemsBean item) {
        // The cover is loaded with Glide; the text fields come from the same content object.
        Glide.with(mContext).load(item.getContent_object().getCover()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getContent_object().getTitle());
        helper.setText(R.id.subtitle,item.getContent_object().getSubtitle());
    }
}
