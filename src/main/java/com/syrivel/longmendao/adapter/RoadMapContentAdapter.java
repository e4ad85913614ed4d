/*
 * Renders each road map as a card with a title, detail text and a nested grid of its phases.
 * onBindViewHolder fills the texts and gives the inner RecyclerView a new PhaseAdapter with a
 * GridLayoutManager whose column count equals the number of phases, which places all phases in one
 * row. refreshData replaces the list and redraws every card.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureRoadMapBean;

import java.util.List;

public class RoadMapContentAdapter extends RecyclerView.Adapter<RoadMapContentAdapter.Myholder> {
    private Context context;
    private List<LectureRoadMapBean.RoadmapsBean> roadmaps;
    private PhaseAdapter phaseAdapter;

    public RoadMapContentAdapter(Context context, List<LectureRoadMapBean.RoadmapsBean> roadmaps) {
        this.context = context;
        this.roadmaps = roadmaps;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_road_map_content, viewGroup, false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        LectureRoadMapBean.RoadmapsBean roadmapsBean = roadmaps.get(i);
        myholder.tvTitle.setText(roadmapsBean.getTitle());
        myholder.tvContent.setText(roadmapsBean.getDetail());
        // A new adapter is created on each bind so a recycled card shows only the current road
        // map's phases.
        phaseAdapter = new PhaseAdapter(context, roadmapsBean.getPhases());
        // The span count is the phase count, so 4 phases give 4 columns. GridLayoutManager throws
        // when the span count is below 1, so a road map with no phases throws here. A null phase
        // list throws on size().
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, roadmapsBean.getPhases().size());
        myholder.recyclerviewPhase.setAdapter(phaseAdapter);
        myholder.recyclerviewPhase.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getItemCount() {
        return roadmaps == null ? 0 : roadmaps.size();
    }

    /**
     * Stores the given list as is and redraws every card. Null gives zero cards.
     */
    public void refreshData(List<LectureRoadMapBean.RoadmapsBean> roadmaps) {
        this.roadmaps = roadmaps;
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvContent;
        private RecyclerView recyclerviewPhase;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            recyclerviewPhase = itemView.findViewById(R.id.recyclerview_phase);
        }
    }
}
