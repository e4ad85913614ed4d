/*
 * Shows course items, each wrapping its lecture in a content object, as item_course_sort rows with
 * a cover, title, teacher, sale price and tag labels. Tapping a row opens ClassIntroduceActivity
 * with the wrapped lecture's id. The list may be null, giving zero rows. refreshData replaces it
 * by reference and rebinds everything.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.bean.ItemsBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class DiscountCourseAdapter extends RecyclerView.Adapter<DiscountCourseAdapter.Myholder> {
    private Context context;
    /**
     * Held by reference; refreshData swaps the reference rather than copying entries.
     */
    private List<ItemsBean> qualityBeans;

    public DiscountCourseAdapter(Context context, List<ItemsBean> qualityBeans) {
        this.context = context;
        this.qualityBeans = qualityBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout has more views than are bound here; the count and type views keep the
        // layout's own values.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_sort, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        final ItemsBean bean = qualityBeans.get(position);
        // Every field comes through getContent_object(), which must be non-null, as must its
        // teacher and prices.
        Glide.with(context).load(bean.getContent_object().getThumbnail()).into(myholder.ivCover);
        myholder.title.setText(bean.getContent_object().getTitle());
        // Selected so a marquee title, if the layout sets one, can scroll.
        myholder.title.setSelected(true);
        myholder.tvName.setText(bean.getContent_object().getTeacher().getName());
        myholder.tvPrice.setText("¥" + PriceUtil.getPrice(bean.getContent_object().getPrices().getSale_price()));
        // Tag labels are rebuilt on each bind, so the labels from a recycled row are removed
        // first.
        myholder.linearLayout.removeAllViews();
        if (bean.getContent_object().getTags() != null) {
            for (int i = 0; i < bean.getContent_object().getTags().size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(bean.getContent_object().getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                textView.setTextSize(10);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins and padding are raw pixels, while text size 10 is in sp.
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextColor(Color.rgb(250, 120, 154));
                myholder.linearLayout.addView(textView);
            }
        }
        // The captured bean decides which lecture id the tap sends.
        myholder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ClassIntroduceActivity.class);
                intent.putExtra("lectureId",bean.getContent_object().getLecture_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return qualityBeans == null ? 0 : qualityBeans.size();
    }

    public void refreshData(List<ItemsBean> qualityBeans){
        // The caller's list becomes the adapter's own; a null list shows no rows.
        this.qualityBeans=qualityBeans;
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private LinearLayout linContent;
        private ImageView ivCover;
        private TextView title;
        private TextView tvName;
        private TextView tvPrice;
        private LinearLayout linearLayout;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            linContent=(LinearLayout)itemView.findViewById(R.id.lin_content);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            title = (TextView) itemView.findViewById(R.id.title);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_tag);
        }
    }

}
