/*
 * Shows interests as logo and name cells and lets the user toggle each one. onBindViewHolder reads
 * chosenIds to draw the highlight, and the click listener edits chosenIds directly. setChoose
 * seeds chosenIds from a preset ChooseInterestingBean and rebinds all rows. getChosenIds hands the
 * caller the live list. The selection is keyed by interest id rather than position, so it survives
 * recycling and scrolling.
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
import com.syrivel.longmendao.bean.ChooseInterestingBean;
import com.syrivel.longmendao.bean.InterestingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容感兴趣类
 */
public class InterestingAdapter extends RecyclerView.Adapter<InterestingAdapter.Myholder> {
    private List<InterestingBean.InterestsBean> interestsBeans;
    private Context context;
    /**
     * Interest ids the user has picked. getChosenIds returns this same list, not a copy.
     */
    private List<String> chosenIds=new ArrayList<>();

    public InterestingAdapter(List<InterestingBean.InterestsBean> interestsBeans, Context context) {
        this.interestsBeans = interestsBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interesting, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, int position) {
        final InterestingBean.InterestsBean interestsBean = interestsBeans.get(position);
        // A row is highlighted exactly when its id is in chosenIds, so a recycled row drops the
        // highlight of the item it showed before.
        if (chosenIds.contains(interestsBean.getInterest_id())) {
            holder.lin_img.setBackgroundResource(R.drawable.shape_ret_red);
            holder.tvTypeName.setTextColor(Color.rgb(244,102,126));
        } else {
            holder.tvTypeName.setTextColor(Color.rgb(50,51,50));
            holder.lin_img.setBackgroundResource(0);
        }
        Glide.with(context).load(interestsBean.getLogo()).into(holder.ivType);
        holder.tvTypeName.setText(interestsBean.getName());
        // The listener captures this position's bean and is replaced on every bind, so a recycled
        // holder toggles the interest it currently shows.
        holder.linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap updates chosenIds and the holder's views together without a notify call,
                // so the change shows at once. The colours here must match those in
                // onBindViewHolder, or a later rebind would change the look. Example: tapping an
                // unselected interest adds its id and turns the name pink (244,102,126); tapping
                // it again removes the id and brings back the dark grey (50,51,50) with no
                // background.
                if (chosenIds.contains(interestsBean.getInterest_id())) {
                    chosenIds.remove(interestsBean.getInterest_id());
                    holder.tvTypeName.setTextColor(Color.rgb(50,51,50));
                    holder.lin_img.setBackgroundResource(0);
                }else{
                    holder.lin_img.setBackgroundResource(R.drawable.shape_ret_red);
                    holder.tvTypeName.setTextColor(Color.rgb(244,102,126));
                    chosenIds.add(interestsBean.getInterest_id());
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return interestsBeans==null?0:interestsBeans.size();
    }

    /**
     * Caches the four child views of item_interesting: lin_img carries the selection background
     * and linType receives the taps.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private ImageView ivType;
        private LinearLayout lin_img;
        private TextView tvTypeName;
        private LinearLayout linType;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivType = itemView.findViewById(R.id.iv_type);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            linType = itemView.findViewById(R.id.lin_type);
            lin_img = itemView.findViewById(R.id.lin_img);
        }
    }

    public List<String> getChosenIds(){
        return chosenIds;
    }
    /**
     * Items listed in the preset interest_ids are added to chosenIds once, so a later tap on them
     * unselects them, and every row is rebound to show them highlighted.
     */
    public void setChoose(ChooseInterestingBean chooseInterestingBean){
        // A null bean or a null id list still reaches notifyDataSetChanged, so rows are redrawn
        // from the current chosenIds. Preset ids that match no entry in interestsBeans are not
        // added.
        List<String> interest_ids = chooseInterestingBean == null ? null : chooseInterestingBean.getInterest_ids();
        if (interest_ids != null && interestsBeans != null) {
            for (InterestingBean.InterestsBean interestsBean : interestsBeans) {
                if (interest_ids.contains(interestsBean.getInterest_id()) && !chosenIds.contains(interestsBean.getInterest_id())) {
                    chosenIds.add(interestsBean.getInterest_id());
                }
            }
        }
        notifyDataSetChanged();
    }
}
