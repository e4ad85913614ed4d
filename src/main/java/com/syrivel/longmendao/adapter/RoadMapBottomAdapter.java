/*
 * Fills a RecyclerView with five rows of the item_road_map_bottom layout, whatever data exists.
 * Binding changes nothing, so each row shows as inflated.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

public class RoadMapBottomAdapter extends RecyclerView.Adapter<RoadMapBottomAdapter.Myholder> {
    private Context context;

    public RoadMapBottomAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_road_map_bottom, viewGroup, false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, and the constructor takes no list to size it from.
        return 5;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is created. onBindViewHolder never reads it.
         */
        private View view_dot;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            view_dot = itemView.findViewById(R.id.view_dot);
        }
    }
}
