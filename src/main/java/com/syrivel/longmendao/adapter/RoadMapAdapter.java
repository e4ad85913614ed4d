/*
 * Shows road-map phases as a vertical list, and each row holds its own nested HeaderRecyclerView
 * of that phase's lectures. onBindViewHolder gives that inner list a StudyJuniorAdapter and a text
 * header for the phase at each position. refreshData swaps the whole list and redraws it, and a
 * null list shows as zero rows.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.RoadMapDetail;

import java.util.List;

public class RoadMapAdapter extends RecyclerView.Adapter<RoadMapAdapter.Myholder> {
    private Context context;
    private List<RoadMapDetail.PhasesBean> phasesBeans;
    private StudyJuniorAdapter studyJuniorAdapter;

    public RoadMapAdapter(Context context, List<RoadMapDetail.PhasesBean> phasesBeans) {
        this.context = context;
        this.phasesBeans = phasesBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_road_road, viewGroup, false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        RoadMapDetail.PhasesBean phasesBean = phasesBeans.get(i);
        // On each bind the inner list gets a new adapter and LinearLayoutManager built from this
        // phase's lectures, so a recycled row shows the current phase's lectures.
        studyJuniorAdapter = new StudyJuniorAdapter(context, phasesBean.getLectures());
        // Inflated with a null parent because addHeaderView below attaches it. The text reads
        // "title(subtitle)": title "Basics" with subtitle "Part 1" gives "Basics(Part 1)".
        TextView headView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_study_road_header, null, false);
        headView.setText(phasesBean.getTitle() + "(" + phasesBean.getSubtitle() + ")");
        myholder.recyclerview_junior.setLayoutManager(new LinearLayoutManager(context));
        myholder.recyclerview_junior.setAdapter(studyJuniorAdapter);
        myholder.recyclerview_junior.addHeaderView(headView);
    }

    @Override
    public int getItemCount() {
        return phasesBeans == null ? 0 : phasesBeans.size();
    }

    /**
     * Keeps the passed reference without copying it and redraws every row. Passing null gives zero
     * rows.
     */
    public void refreshData(List<RoadMapDetail.PhasesBean> phasesBeans) {
        this.phasesBeans = phasesBeans;
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private HeaderRecyclerView recyclerview_junior;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            recyclerview_junior = itemView.findViewById(R.id.recyclerview_junior);
        }
    }
}
