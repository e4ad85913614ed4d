/*
 * Lists the phases of a lecture road map in item_road_map_phase rows. Each row shows the phase
 * title with its subtitle in parentheses, plus a marker icon when the phase is the current one.
 * The dot view is removed on the final row, so the chain of dots stops at the last phase. The
 * phase list is kept by reference from the constructor and is read directly at bind time.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureRoadMapBean;

import java.util.List;

public class PhaseAdapter extends RecyclerView.Adapter<PhaseAdapter.Myholder> {

    private Context context;
    private List<LectureRoadMapBean.RoadmapsBean.PhasesBean> phasesBeans;

    public PhaseAdapter(Context context, List<LectureRoadMapBean.RoadmapsBean.PhasesBean> phasesBeans) {
        this.context = context;
        this.phasesBeans = phasesBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_road_map_phase, parent, false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        LectureRoadMapBean.RoadmapsBean.PhasesBean phasesBean = phasesBeans.get(position);
        // Both branches set the marker because a recycled holder keeps the visibility left by its
        // earlier phase; INVISIBLE still reserves the icon's space in the layout.
        if (phasesBean.isIs_current()) {
            myholder.ivIsCurrent.setVisibility(View.VISIBLE);
        } else {
            myholder.ivIsCurrent.setVisibility(View.INVISIBLE);
        }

        // A phase titled X with subtitle Y shows as X(Y).
        myholder.tvPhaseName.setText(phasesBean.getTitle() + "(" + phasesBean.getSubtitle() + ")");
        if (position == phasesBeans.size() - 1)
            myholder.viewDot.setVisibility(View.GONE);
        else
            myholder.viewDot.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return phasesBeans == null ? 0 : phasesBeans.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private ImageView ivIsCurrent;
        private TextView tvPhaseName;
        private View viewDot;

        public Myholder(@NonNull View itemView) {
            super(itemView);

            ivIsCurrent = (ImageView) itemView.findViewById(R.id.iv_isCurrent);
            tvPhaseName = (TextView) itemView.findViewById(R.id.tv_phase_name);
            viewDot = (View) itemView.findViewById(R.id.view_dot);
        }
    }
}
