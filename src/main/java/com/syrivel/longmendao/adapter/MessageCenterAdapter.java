/*
 * Supplies rows for the message center list without holding any data. onCreateViewHolder inflates
 * item_message_center_system when the view type is 3 and item_message_center otherwise. The row
 * count is fixed at three, and onBindViewHolder sets nothing, so each row shows its layout as
 * inflated.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.Myholder> {
    private Context context;

    public MessageCenterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==3){
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_center_system, parent, false);
            return new Myholder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);
            return new Myholder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
