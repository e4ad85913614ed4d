/*
 * Shows a fixed list of ten rows inflated from item_bookstore_quiz, each holding a reference to
 * the image view with id iv.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrivel.longmendao.R;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyHolder> {
    private Context context;

    String s3 ="https://ksv-video-publish.cdn.bcebos.com/0c30185e645d6b146ea329d2b20390519318641d.mp4?auth_key=YOUR_AUTH_KEY";

    public TestAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookstore_quiz, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data, so the list always has ten rows.
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
    }

    /**
     * Inner holder that looks up the iv image view once when the row is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
