/*
 * Lists the lectures of one study-road phase in a RecyclerView, each row showing a 1-based number,
 * the lecture title and a footprint icon chosen from its progress. Tapping a row opens
 * ClassIntroduceActivity with the lecture's id as the lectureId extra.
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
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.bean.RoadMapDetail;
import com.syrivel.longmendao.myview.CustomNumTextView;

import java.util.List;

public class StudyJuniorAdapter extends RecyclerView.Adapter<StudyJuniorAdapter.Myholder> {
    private Context context;
    final private List<RoadMapDetail.PhasesBean.LecturesBean> lectures;

    public StudyJuniorAdapter(Context context,List<RoadMapDetail.PhasesBean.LecturesBean> lectures) {
        this.context = context;
        this.lectures=lectures;
    }


    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_road, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        final RoadMapDetail.PhasesBean.LecturesBean bean = lectures.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // The int sum is taken before the string concatenation, so position 0 shows "1" rather
        // than "01".
        holder.tvNum.setText(position+1+"");
        holder.ivState.setImageResource(getImageResource(bean.getProgress()));
        // The lambda captures this row's bean, so a recycled holder gets a new listener pointing
        // at its new lecture on each bind.
        holder.item.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClassIntroduceActivity.class);
            intent.putExtra("lectureId",bean.getLecture_id());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return lectures==null?0:lectures.size();
    }

    /**
     * Exactly 100 gives the full icon and exactly 0 the empty one. Every other value, such as 45
     * or anything outside 0 to 100, gets the partial icon.
     */
    private int getImageResource(int progress){
        if (progress == 100)return R.mipmap.study_road_full_foot_big_icon;
        if (progress == 0)return R.mipmap.study_road_none_foot_samll_icon;
        return R.mipmap.study_road_left_foot_small_icon;
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private CustomNumTextView tvNum;
        private TextView tvTitle;
        private ImageView ivState;
        private View item;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivState = itemView.findViewById(R.id.iv_state);
            item=itemView.findViewById(R.id.item);
        }
    }
}
