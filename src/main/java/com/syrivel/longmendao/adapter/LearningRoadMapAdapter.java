/*
 * Lists learning roadmaps as cards showing cover, title, detail, learner count, course stats and
 * the user's progress. Tapping a card opens LearningRoadMapDetailActivity with the roadmap id and
 * title. refreshData swaps in a new list and redraws every card, and a null list shows no cards.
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

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.LearningRoadMapDetailActivity;
import com.syrivel.longmendao.bean.LoadMapBean;

import java.util.List;

/**
 * 学习路线广场
 */
public class LearningRoadMapAdapter extends RecyclerView.Adapter<LearningRoadMapAdapter.Myholder> {
    private Context context;
    private List<LoadMapBean.RoadmapsBean> roadmapsBeans;

    public LearningRoadMapAdapter(Context context, List<LoadMapBean.RoadmapsBean> roadmapsBeans) {
        this.context = context;
        this.roadmapsBeans = roadmapsBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learning_road_map, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, int position) {
        final LoadMapBean.RoadmapsBean bean = roadmapsBeans.get(position);
        Glide.with(context).load(bean.getThumbnail()).into(holder.ivRoadMapImg);
        holder.tvRoadMapTitle.setText(bean.getTitle());
        holder.tvRoadMapDetail.setText(bean.getDetail());
        // The stats and account objects are read without null checks, so every roadmap must carry
        // both.
        holder.study_count.setText("已有" + bean.getStats().getLearners() + "人参与学习");
        int lectures = bean.getStats().getLectures();
        int lessons = bean.getStats().getLessons();

        // The hours figure reuses the lesson count: 12 lectures and 30 lessons give "12门课程 | 30课时
        // | 约30小时".
        holder.stats.setText(lectures + "门课程 | " + lessons + "课时 | 约" + lessons + "小时");
        holder.progress_num.setText("已完成"+bean.getAccount().getProgress()+"%");
        // A progress of exactly 0 selects the start label. Any other value, for example 35,
        // selects the continue label, with "已完成35%" shown beside it.
        if (bean.getAccount().getProgress()==0){
            holder.tv_start_study.setText("开始学习");
        }else{
            holder.tv_start_study.setText("继续学习");
        }

        //点击学习路线的item，进入学习路线内部
        holder.item.setOnClickListener(view -> {
            Intent intent = new Intent(context, LearningRoadMapDetailActivity.class);
            intent.putExtra("roadMapId",bean.getRoadmap_id());
            intent.putExtra("title",bean.getTitle());
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return roadmapsBeans == null ? 0 : roadmapsBeans.size();
    }

    /**
     * Looks up every card view once; item is the clickable view found by R.id.item.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private View item;
        private ImageView ivRoadMapImg;
        private TextView tvRoadMapTitle;
        private TextView tvRoadMapDetail;
        private TextView study_count;
        private TextView progress_num;
        private TextView stats;
        private TextView tv_start_study;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_start_study = itemView.findViewById(R.id.tv_start_study);
            ivRoadMapImg = itemView.findViewById(R.id.iv_roadMap_img);
            tvRoadMapTitle = itemView.findViewById(R.id.tv_roadMap_title);
            tvRoadMapDetail = itemView.findViewById(R.id.tv_road_map_detail);
            progress_num = itemView.findViewById(R.id.progress_num);
            study_count = itemView.findViewById(R.id.study_count);
            stats = itemView.findViewById(R.id.stats);
        }
    }

    /**
     * Stores the given list reference without copying it and redraws all cards; passing null
     * empties the list.
     */
    public void refreshData(List<LoadMapBean.RoadmapsBean> roadmapsBeans){
        this.roadmapsBeans = roadmapsBeans;
        notifyDataSetChanged();
    }
}
