package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.R;

/**
 * Book categories list with a fixed count of ten rows and nothing bound per row; there is no
 * category data for it yet.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Myholder> {
    private Context context;

    public CategoriesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on any data.
        return 10;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        public Myholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
