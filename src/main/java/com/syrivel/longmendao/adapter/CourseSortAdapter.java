/*
 * Shows related lectures as rows with a cover, title, teacher, sale price, learner and lesson
 * counts, a type badge and a strip of tag labels. Tapping a row opens ClassIntroduceActivity for
 * that lecture. Tag labels are built in code on each bind, so the tag container is emptied first.
 * refreshData copies the new entries into the list the adapter already holds instead of replacing
 * it.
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
import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseSortAdapter extends RecyclerView.Adapter<CourseSortAdapter.Myholder> {
    private Context context;
    private List<LectureRelatedProductBean.LecturesBean> lectures;

    public CourseSortAdapter(Context context, List<LectureRelatedProductBean.LecturesBean> lectures) {
        this.context = context;
        this.lectures = lectures;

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
        final LectureRelatedProductBean.LecturesBean bean = lectures.get(position);
        Glide.with(context).load(bean.getThumbnail()).into(myholder.ivCover);
        myholder.title.setText(bean.getTitle());
        // Selecting the title lets a marquee ellipsize scroll if the layout uses one, because
        // marquee text only moves while the view is selected.
        myholder.title.setSelected(true);
        // Teacher, prices and stats are read without null checks, so each entry must carry them or
        // binding throws.
        myholder.tvName.setText(bean.getTeacher().getName());
        myholder.tvPrice.setText("¥" + PriceUtil.getPrice(bean.getPrices().getSale_price()));
        // For example, 120 learners and 8 lessons give "120次学习|8课".
        myholder.count.setText(bean.getStats().getLearners() + "次学习|" + bean.getStats().getLessons() + "课");
        // Comparing from the literal side keeps a null type from throwing; a null type falls to
        // the else branch.
        if ("video".equals(bean.getLecture_type())) {
            myholder.type.setText("视频");
            myholder.type.setBackgroundResource(R.drawable.shape_course_sort);
        } else if ("audio".equals(bean.getLecture_type())) {
            myholder.type.setText("音频");
            myholder.type.setBackgroundResource(R.drawable.shape_course_sort_audio);
        }else {
            // Any type other than video or audio shows an empty label with no background.
            myholder.type.setText("");
            myholder.type.setBackgroundResource(0);
        }
        // Recycled rows still hold the previous entry's labels; without this, tags from earlier
        // items pile up.
        myholder.linearLayout.removeAllViews();
        // A null tag list leaves the strip empty.
        if (bean.getTags() != null) {
            for (int i = 0; i < bean.getTags().size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(bean.getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                // Text size here is in sp, but the margin and padding values below are raw pixels.
                textView.setTextSize(10);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextColor(Color.rgb(250, 120, 154));
                myholder.linearLayout.addView(textView);
            }
        }
        // The listener captures this row's bean, so each tap opens the lecture bound at that time.
        myholder.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassIntroduceActivity.class);
                intent.putExtra("lectureId", bean.getLecture_id());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return lectures == null ? 0 : lectures.size();
    }

    public void refreshData(List<LectureRelatedProductBean.LecturesBean> lectures) {
        // The held list is reused, so this mutates the list given to the constructor, which the
        // caller also sees.
        if (this.lectures == null) {
            this.lectures = new ArrayList<>();
        }
        // Clearing comes before copying, so passing the adapter's own list empties it, and a null
        // argument throws from addAll after the old rows are gone.
        this.lectures.clear();
        this.lectures.addAll(lectures);
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private LinearLayout linContent;
        private ImageView ivCover;
        private TextView title;
        private TextView tvName;
        private TextView tvPrice;
        private TextView count;
        private LinearLayout linearLayout;
        private TextView type;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            linContent = (LinearLayout) itemView.findViewById(R.id.lin_content);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            title = (TextView) itemView.findViewById(R.id.title);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            count = (TextView) itemView.findViewById(R.id.count);
            type = (TextView) itemView.findViewById(R.id.type);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.lin_tag);
        }
    }
}
