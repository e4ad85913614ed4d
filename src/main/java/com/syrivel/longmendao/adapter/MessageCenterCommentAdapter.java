/*
 * Fills the message center comment list with ten rows of item_my_message_center_comment. No data
 * is held and onBindViewHolder sets nothing, so each row shows the layout as inflated.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

public class MessageCenterCommentAdapter extends RecyclerView.Adapter<MessageCenterCommentAdapter.Myholder> {
    private Context context;

    public MessageCenterCommentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_message_center_comment,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
