/*
 * Builds course cards in item_course_sort rows from ItemsBean entries, reading all data from each
 * item's content object. A card shows the cover, a selected title, the teacher, the price, learner
 * and lesson counts, a video or audio badge, and one generated label per tag. Tapping the card
 * opens ClassIntroduceActivity with the lecture id. The list comes from the constructor and is
 * replaced by refreshData.
 */
package com.syrivel.longmendao.adapter;

import android.annotation.SuppressLint;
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

public class QualityCourseAdapter extends RecyclerView.Adapter<QualityCourseAdapter.Myholder> {

    private Context context;
    private List<ItemsBean> qualityBeans;

    public QualityCourseAdapter(Context context, List<ItemsBean> qualityBeans) {
        this.context = context;
        this.qualityBeans = qualityBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_sort, parent, false);
        return new Myholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        // Declared final so the click listener below can capture it.
        final ItemsBean itemsBean = qualityBeans.get(position);
        Glide.with(context).load(itemsBean.getContent_object().getThumbnail()).into(myholder.ivCover);

        myholder.title.setText(itemsBean.getContent_object().getTitle());
        // A TextView marquee only runs while the view is selected, so this starts any marquee that
        // the layout configures for the title.
        myholder.title.setSelected(true);
        myholder.tvName.setText(itemsBean.getContent_object().getTeacher().getName());
        myholder.tvPrice.setText("¥" + PriceUtil.getPrice(itemsBean.getContent_object().getPrices().getSale_price()));

        // For example, 300 learners and 12 lessons read 300次学习|12课.
        myholder.count.setText(itemsBean.getContent_object().getStats().getLearners() + "次学习|" + itemsBean.getContent_object().getStats().getLessons() + "课");
        // Putting the constant first means a null lecture type does not throw; it falls through to
        // the else branch and hides the badge, and so does any type other than video or audio.
        if ("video".equals(itemsBean.getContent_object().getLecture_type())) {
            myholder.type.setText("视频");
            myholder.type.setVisibility(View.VISIBLE);
            myholder.type.setBackgroundResource(R.drawable.shape_course_sort);
        } else if ("audio".equals(itemsBean.getContent_object().getLecture_type())) {
            myholder.type.setText("音频");
            myholder.type.setVisibility(View.VISIBLE);
            myholder.type.setBackgroundResource(R.drawable.shape_course_sort_audio);
        } else
            myholder.type.setVisibility(View.GONE);
        // Tag labels are generated on every bind, so the container is cleared first; without this,
        // a recycled holder would keep its previous item's tags and add the new ones after them.
        myholder.linearLayout.removeAllViews();
        if (itemsBean.getContent_object().getTags() != null) {
            for (int i = 0; i < itemsBean.getContent_object().getTags().size(); i++) {
                TextView textView = new TextView(context);

                textView.setText(itemsBean.getContent_object().getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                // With a single argument, setTextSize takes sp, while the margins and padding
                // below are raw pixels.
                textView.setTextSize(10);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each label gets a 10-pixel left margin that separates it from the previous label
                // or from the start of the container.
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setPadding(5,5,5,5);
                textView.setTextColor(Color.rgb(250,120,154));
                myholder.linearLayout.addView(textView);


            }
        }
        // The listener is replaced on each bind, so it always uses the lecture id of the item
        // currently bound to this holder.
        myholder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassIntroduceActivity.class);
                intent.putExtra("lectureId", itemsBean.getContent_object().getLecture_id());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return qualityBeans == null ? 0 : qualityBeans.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private ImageView ivCover;
        private TextView title;
        private TextView tvName;
        private LinearLayout linContent;
        private TextView tvPrice;
        private LinearLayout linearLayout;
        private TextView count;
        private TextView type;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            linContent = (LinearLayout) itemView.findViewById(R.id.lin_content);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            title = (TextView) itemView.findViewById(R.id.title);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_tag);
            count = (TextView) itemView.findViewById(R.id.count);
            type = (TextView) itemView.findViewById(R.id.type);
        }
    }

    /**
     * Unlike the constructor, this notifies the adapter, so passing a null list clears the
     * display.
     */
    public void refreshData(List<ItemsBean> qualityBeans) {
        this.qualityBeans = qualityBeans;
        notifyDataSetChanged();

    }
}
