/*
 * Binds each favorited book into a BaseQuickAdapter row: the cover through Glide, plus the title,
 * short description, author and lowest price. Every field comes from the item's content object.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyFavoritesBookBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class MyCollectionBookAdapter extends BaseQuickAdapter<MyFavoritesBookBean.FavoritesBean, BaseViewHolder> {
    public MyCollectionBookAdapter(@Nullable List<MyFavoritesBookBean.FavoritesBean> data) {
        super(R.layout.item_my_collection_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFavoritesBookBean.FavoritesBean item) {
        Glide.with(mContext)
                .load(item.getContent_object().getThumbnail())
                .into((ImageView) helper.getView(R.id.collection_book_picture));
        helper.setText(R.id.collection_book_title, item.getContent_object().getName());
        helper.setText(R.id.collection_book_subtitle, item.getContent_object().getShort_description());
        // Only the first book in the extra list supplies the author, so that list must hold at
        // least one entry.
        helper.setText(R.id.collection_book_author, item.getContent_object().getExtra().getBook().get(0).getAuthor());
        // The lowest price of the price range is formatted by PriceUtil.getPrice and prefixed with
        // a full-width yen sign.
        helper.setText(R.id.collection_book_price,"￥"+ PriceUtil.getPrice(item.getContent_object().getPrice_range().getLowest()));
    }
}
