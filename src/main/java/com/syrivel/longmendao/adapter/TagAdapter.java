/*
 * Renders each tag of a card as one item_tag row, writing the tag's name into the view with id
 * tag; inflating, holder creation and list handling come from BaseQuickAdapter.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.CardBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<CardBean.CardsBean.ContentObjectBean.TagsBean, BaseViewHolder> {


    public TagAdapter(@Nullable List<CardBean.CardsBean.ContentObjectBean.TagsBean> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean.CardsBean.ContentObjectBean.TagsBean item) {
        helper.setText(R.id.tag, item.getName());
    }
}
