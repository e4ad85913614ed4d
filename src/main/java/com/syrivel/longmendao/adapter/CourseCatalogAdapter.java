/*
 * Lists the lessons of one lecture as numbered rows and decides, for each row, whether tapping
 * opens the player. Access comes from three flags: the lecture-wide isBuyed and isFreeLimit set at
 * construction, and each lesson's own trial flag. The same flags choose between a trial label, a
 * lock icon or neither. An allowed tap still needs a non-empty stored token, otherwise it opens
 * RegisterOrSignUpActivity. With a token, CourseVideoLaunchActivity receives the whole lesson list
 * plus the tapped position.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.syrivel.longmendao.activity.CourseVideoLaunchActivity;
import com.syrivel.longmendao.activity.RegisterOrSignUpActivity;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.myview.CustomNumTextView;
import com.syrivel.longmendao.util.DateUtil;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogAdapter extends RecyclerView.Adapter<CourseCatalogAdapter.Myholder> {
    private Context context;
    private List<LectureDetailBean.LessonsBean> lessonsBeans;
    private String lectureId;
    private String imgUrl;
    /**
     * Fixed at construction and never updated here, so a change in purchase state needs a new
     * adapter before rows unlock.
     */
    private boolean isBuyed;
    private boolean isFreeLimit;
    /**
     * Loaded as the image of every row, while imgUrl is only forwarded to the player.
     */
    private String thumbnailUrl;

    public CourseCatalogAdapter(Context context, List<LectureDetailBean.LessonsBean> lessonsBeans, String lectureId, boolean isBuyed, boolean isFreeLimit,String thumbnailUrl, String imgUrl) {
        this.context = context;
        this.lessonsBeans = lessonsBeans;
        this.lectureId = lectureId;
        this.isBuyed = isBuyed;
        this.isFreeLimit = isFreeLimit;
        this.imgUrl = imgUrl;
        this.thumbnailUrl=thumbnailUrl;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_catalog, parent, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, final int position) {
        final LectureDetailBean.LessonsBean bean = lessonsBeans.get(position);
        Glide.with(context).load(thumbnailUrl).into(myholder.ivHeadImg);
        myholder.tvTitle.setText(bean.getTitle());
        myholder.tvTime.setText(DateUtil.getTimeLength(bean.getLength()));
        // Numbering is one-based: the row at position 0 shows 1.
        myholder.numTextView.setText((position + 1) + "");
        myholder.lin_detail.setOnClickListener((View v) -> {
            // A lesson opens if any of the three flags allows it. For example, a lesson that is
            // neither bought nor free-limited but is marked trial still opens, while all three
            // false shows the toast.
            if (isBuyed || bean.isIs_trial() || isFreeLimit) {
                // A null or empty token sends the user to register or sign in first, even for
                // trial lessons.
                if (SpUtils.getString(context, "token") == null || SpUtils.getString(context, "token").equals("")) {
                    Intent intent = new Intent(context, RegisterOrSignUpActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CourseVideoLaunchActivity.class);
                    // The cast needs the constructor's list to be an ArrayList; any other List
                    // type throws ClassCastException at tap time, not at bind time.
                    intent.putParcelableArrayListExtra("lecture", (ArrayList<LectureDetailBean.LessonsBean>) lessonsBeans);
                    intent.putExtra("lectureId", lectureId);
                    // The index is the adapter position this row had when it was bound.
                    intent.putExtra("position", position);
                    intent.putExtra("imgUrl", imgUrl);
                    context.startActivity(intent);
                }
            } else {
                ToastUtil.showShort(context, "未购买此课程");
            }
        });
        // When the whole lecture is open, rows show neither the trial label nor the lock.
        if (isBuyed || isFreeLimit) {
            myholder.tbTrial.setVisibility(View.GONE);
            myholder.ivLock.setVisibility(View.GONE);
        } else {
            // Both views are set on every path, since a recycled row may carry the other state.
            if (bean.isIs_trial()) {
                myholder.tbTrial.setVisibility(View.VISIBLE);
                // Audio lessons get the trial-listen label; any other type, including a null type,
                // gets the trial-watch label.
                if ("audio".equals(bean.getLesson_type())){
                    myholder.tbTrial.setText("试听");
                }else {
                    myholder.tbTrial.setText("试看");
                }
                myholder.ivLock.setVisibility(View.GONE);
            } else {
                myholder.tbTrial.setVisibility(View.GONE);
                myholder.ivLock.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return lessonsBeans == null ? 0 : lessonsBeans.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private CustomNumTextView numTextView;
        private ImageView ivHeadImg;
        private TextView tvTitle;
        private TextView tvTime;
        private ImageView ivLock;
        private TextView tbTrial;
        private LinearLayout lin_detail;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            numTextView = (CustomNumTextView) itemView.findViewById(R.id.num_text_view);
            ivHeadImg = (ImageView) itemView.findViewById(R.id.iv_head_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivLock = (ImageView) itemView.findViewById(R.id.iv_lock);
            tbTrial = (TextView) itemView.findViewById(R.id.tb_trial);
            lin_detail = (LinearLayout) itemView.findViewById(R.id.lin_detail);
        }
    }

}
