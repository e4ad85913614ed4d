/*
 * Shows a RecyclerView of ten rows, each one the item_my_gold_coin layout as inflated, with no
 * data bound to it.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

public class MyGoldCoinAdapter extends RecyclerView.Adapter<MyGoldCoinAdapter.Myholder> {

    private Context context;

    public MyGoldCoinAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_gold_coin, parent, false);

        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is the constant 10 and does not depend on any data.
        return 10;
    }


    /**
     * Holds no view references, since onBindViewHolder sets nothing.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
