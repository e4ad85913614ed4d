/*
 * Fills the lesson strip with the lecture image, the lesson title and the formatted length of each
 * lesson, and makes each row restart the player at that lesson. The adapter keeps the list,
 * lecture id and image URL it was built with. A tap packs all three, plus the tapped index, into a
 * CourseVideoLaunchActivity intent and finishes the hosting activity. A null list gives zero rows.
 */
package com.syrivel.longmendao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.CourseVideoLaunchActivity;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页底部的全部课时（横向列表）。点一个课时就用同一份课时列表重新打开播放页，从该课时开始播放。
 */
public class AllCourseAdapter extends RecyclerView.Adapter<AllCourseAdapter.Myholder> {
    private Context context;
    private List<LectureDetailBean.LessonsBean> lessonsBeans;
    private String lectureId;
    /**
     * Shown on every row and forwarded on a tap, so the new player gets the same picture.
     */
    private String imgUrl;

    /**
     * The lesson list must be an ArrayList, because the click handler casts it to pass it on as a
     * parcelable list.
     */
    public AllCourseAdapter(Context context, List<LectureDetailBean.LessonsBean> lessonsBeans, String lectureId, String imgUrl) {
        this.context = context;
        this.lessonsBeans = lessonsBeans;
        this.lectureId = lectureId;
        this.imgUrl = imgUrl;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_course, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, final int position) {
        // position is captured at each bind, so the index sent on a tap is the one this row was
        // last bound with.
        LectureDetailBean.LessonsBean bean = lessonsBeans.get(position);
        // Every lesson shows the lecture's picture.
        Glide.with(context).load(imgUrl).into(myholder.ivImg);
        myholder.tvTitle.setText(bean.getTitle());
        myholder.tvTime.setText(DateUtil.getTimeLength(bean.getLength()));
        myholder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CourseVideoLaunchActivity.class);
            // The whole list goes along with the tapped index, not just the tapped lesson.
            intent.putParcelableArrayListExtra("lecture", (ArrayList<LectureDetailBean.LessonsBean>) lessonsBeans);
            intent.putExtra("lectureId", lectureId);
            intent.putExtra("position", position);
            intent.putExtra("imgUrl", imgUrl);
            context.startActivity(intent);
            // The new player replaces this one, as when moving on to the next lesson.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is 0 when the list is null, so onBindViewHolder never reads from a null
        // list.
        return lessonsBeans == null ? 0 : lessonsBeans.size();
    }

    /**
     * Looks up the three row views once per holder, so binding only sets their content.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        private ImageView ivImg;
        private TextView tvTitle;
        private TextView tvTime;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
