/*
 * A plain RecyclerView adapter for the lectures the user wants to study. Each row shows the
 * teacher's name, the title, the sale price, a thumbnail and a row of tag chips built in code.
 * Myholder looks up the row's views once when the row is inflated, and onBindViewHolder then fills
 * them from the lecture at that position. refreshData swaps in a whole new list and redraws every
 * row.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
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
import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 我想学的课程adapter
 */
public class MyWantToStudyCourseAdapter extends RecyclerView.Adapter<MyWantToStudyCourseAdapter.Myholder> {
    /**
     * Used to inflate rows, to create the tag TextViews and as Glide's context.
     */
    private Context context;
    private List<MyLectureBean.LecturesBean> lectures;

    public MyWantToStudyCourseAdapter(Context context,List<MyLectureBean.LecturesBean> lectures) {
        this.context = context;
        this.lectures = lectures;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_want_to_study_course,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        MyLectureBean.LecturesBean course = lectures.get(position);
        holder.tvName.setText(course.getTeacher().getName());
        holder.tvTitle.setText(course.getTitle());
        // The sale price is formatted by PriceUtil.getPrice and prefixed with a currency sign.
        holder.tvPrice.setText("¥"+ PriceUtil.getPrice(course.getPrices().getSale_price()));
        Glide.with(context).load(course.getThumbnail()).into(holder.ivCourseImg);
        // Chips from an earlier binding are cleared first because holders are reused; without
        // this, chips would pile up as the list scrolls. The clear runs before the null check, so
        // a lecture without tags shows no chips.
        holder.linTag.removeAllViews();
        if (course.getTags() == null){
            return;
        }
        for (int i = 0; i < course.getTags().size(); i++) {
            // One TextView per tag: 10sp text, a 10 px left margin and 5 px padding on every side.
            // The margin and padding values are raw pixels, not dp.
            TextView text = new TextView(context);
            text.setText(course.getTags().get(i).getName());
            text.setBackgroundResource(R.drawable.shape_course_sort_label);
            text.setTextSize(10);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(10,0,0,0);
            text.setLayoutParams(layoutParams);
            text.setPadding(5,5,5,5);
            text.setTextColor(Color.rgb(250,120,154));
            holder.linTag.addView(text);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return lectures == null ? 0 :lectures.size();
    }

    public class Myholder extends RecyclerView.ViewHolder
    {
        ImageView ivCourseImg;
        TextView tvTitle;
        LinearLayout linTag;
        TextView tvName;
        TextView tvPrice;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivCourseImg = itemView.findViewById(R.id.iv_course_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            linTag = itemView.findViewById(R.id.lin_tag);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
    /**
     * Keeps the given list reference without copying it and redraws every row. A null argument
     * shows an empty list.
     */
    public void refreshData(List<MyLectureBean.LecturesBean> lectures) {
        this.lectures = lectures;
        notifyDataSetChanged();
    }
}
