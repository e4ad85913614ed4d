/*
 * Lists lectures the user has bought, showing the cover, title, teacher name and a row of tag
 * labels that is built in code on each bind. Data comes in through the constructor, and
 * refreshData can swap it and redraw all rows. Cover images load through Glide from each lecture's
 * thumbnail.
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

import java.util.List;

public class MyBoughtCourseAdapter extends RecyclerView.Adapter<MyBoughtCourseAdapter.Myholder> {

    private List<MyLectureBean.LecturesBean> lectures;
    private Context context;

    public MyBoughtCourseAdapter(Context context, List<MyLectureBean.LecturesBean> lectures) {
        this.context = context;
        this.lectures = lectures;

    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_bought_course, parent, false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        MyLectureBean.LecturesBean lecturesBean = lectures.get(position);
        // getTeacher is dereferenced without a check, so each lecture here must carry a teacher.
        holder.tvName.setText(lecturesBean.getTeacher().getName());
        holder.tvTitle.setText(lecturesBean.getTitle());

        // Tags are rebuilt from scratch on every bind. Clearing first stops a recycled row from
        // keeping the previous lecture's tags.
        holder.linTag.removeAllViews();
        if (lecturesBean.getTags() != null) {
            for (int i = 0; i < lecturesBean.getTags().size(); i++) {
                // Each tag becomes a small label: 10sp text, a 10px left margin, 5px padding and
                // pink text on the label shape.
                TextView textView = new TextView(context);
                textView.setText(lecturesBean.getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                textView.setTextSize(10);
                LinearLayout.LayoutParams textlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textlayoutParams.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(textlayoutParams);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextColor(Color.rgb(250, 120, 154));
                holder.linTag.addView(textView);
            }
        }

        // Glide ties the load to this view, so a recycled row's earlier request is replaced by the
        // new one.
        Glide.with(context).load(lecturesBean.getThumbnail()).into(holder.ivCourseImg);

        holder.tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return lectures == null ? 0 : lectures.size();
    }

    /**
     * Replaces the list reference and redraws every row. Null shows nothing.
     */
    public void refreshData(List<MyLectureBean.LecturesBean> lectures) {
        this.lectures = lectures;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so that binding looks nothing up.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        ImageView ivCourseImg;
        TextView tvTitle;
        LinearLayout linTag;
        TextView tvName;
        TextView tvStudy;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivCourseImg = itemView.findViewById(R.id.iv_course_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            linTag = itemView.findViewById(R.id.lin_tag);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStudy = itemView.findViewById(R.id.tv_study);
        }
    }
}
