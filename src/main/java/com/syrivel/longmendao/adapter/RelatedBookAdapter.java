/*
 * Binds ProductBean.ProductsBean entries into item_my_collection_book rows through
 * BaseQuickAdapter, which calls convert once for each bound row. Each row shows a Glide-loaded
 * thumbnail, the name, the short description, the first book's author and the lowest price with a
 * "￥" prefix.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.ProductBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class RelatedBookAdapter extends BaseQuickAdapter<ProductBean.ProductsBean, BaseViewHolder> {
    public RelatedBookAdapter(@Nullable List<ProductBean.ProductsBean> data) {
        super(R.layout.item_my_collection_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.ProductsBean item) {
        Glide.with(mContext)
                .load(item.getThumbnail())
                .into((ImageView) helper.getView(R.id.collection_book_picture));
        helper.setText(R.id.collection_book_title, item.getName());
        helper.setText(R.id.collection_book_subtitle, item.getShort_description());
        // The author is an empty string when extra is null, when it has no book list, or when that
        // list is empty, so get(0) below only runs on a list with at least one entry. Setting ""
        // also clears a recycled row.
        if (item.getExtra() == null || item.getExtra().getBook() == null || item.getExtra().getBook().size() == 0) {
            helper.setText(R.id.collection_book_author, "");
        } else {
            helper.setText(R.id.collection_book_author, item.getExtra().getBook().get(0).getAuthor());
        }
        // Expects a non-null price range, and only its lowest value is shown.
        helper.setText(R.id.collection_book_price, "￥" + PriceUtil.getPrice(item.getPrice_range().getLowest()));
    }
}
