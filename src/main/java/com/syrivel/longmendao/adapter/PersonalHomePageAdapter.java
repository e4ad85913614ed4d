/*
 * Drives a fixed list of five rows that alternate between two holder types, both inflated from
 * item_square_2 and bound to no data. Even positions get ViewHolderOne, whose card opens
 * DynamicDetailActivity when tapped. Odd positions get ViewHolderTwo, whose close icon opens a
 * ButtomDialogView with the bottom_dialog layout. getItemViewType supplies the type that
 * onCreateViewHolder uses to pick the holder class, and onBindViewHolder repeats the same lookup
 * to cast the holder before it attaches the click listener.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.dialog.ButtomDialogView;

public class PersonalHomePageAdapter extends RecyclerView.Adapter {

    /**
     * View type codes; getItemViewType returns only TYPE_ONE and TYPE_TWO, and only those two are
     * handled when creating and binding holders.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;
    private static final int TYPE_FOUR = 3;
    private static final int TYPE_FIVE = 4;
    private static final int TYPE_SIX = 5;

    private Context context;
    private LayoutInflater inflater;

    public PersonalHomePageAdapter(Context context) {

        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled, which getItemViewType never
        // produces.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                holder = new ViewHolderOne(inflater.inflate(R.layout.item_square_2, parent, false));
                break;
            case TYPE_TWO:
                //   第二个类型
                holder = new ViewHolderTwo(inflater.inflate(R.layout.item_square_2, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position so that the cast matches the holder class
        // created for it.
        switch (getItemViewType(position)) {
            case TYPE_ONE:
                ((ViewHolderOne) holder).cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent is built on the application context and carries
                        // FLAG_ACTIVITY_NEW_TASK, then is started through the adapter's own
                        // context.
                        Intent intent = new Intent(MyApplication.getContext(), DynamicDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_TWO:
                ((ViewHolderTwo) holder).iv_square_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ButtomDialogView buttomDialogView = new ButtomDialogView(context, R.layout.bottom_dialog, true, true, 1);
                        buttomDialogView.show();
                    }
                });
                break;
        }

    }

    /**
     * 这个是用来添加条目类型的
     */
    @Override
    public int getItemViewType(int position) {

        // Alternates by parity: positions 0, 2 and 4 are TYPE_ONE, and positions 1 and 3 are
        // TYPE_TWO.
        if (position % 2 == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }

    }

    @Override
    public int getItemCount() {
        // The row count is constant and does not depend on any data.
        return 5;
    }


    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        private CardView cardview;
        private ImageView iv_square_close;

        public ViewHolderOne(View itemView) {

            super(itemView);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            iv_square_close = (ImageView) itemView.findViewById(R.id.iv_square_close);


        }
    }

    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        private CardView cardview;
        private ImageView iv_square_close;

        public ViewHolderTwo(View itemView) {

            super(itemView);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            iv_square_close = (ImageView) itemView.findViewById(R.id.iv_square_close);

        }
    }
}
