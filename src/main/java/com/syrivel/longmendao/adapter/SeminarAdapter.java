/*
 * Displays ten rows of the item_seminar layout regardless of data. The holder keeps no view
 * references and binding changes nothing, so every row looks as its layout defines.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

public class SeminarAdapter extends RecyclerView.Adapter<SeminarAdapter.Myholder> {
    private Context context;

    public SeminarAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_seminar,viewGroup,false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten, and no list is supplied to size it.
        return 10;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
