/*
 * Shows the user's babies in a RecyclerView with name, birthday and a gender avatar, and sends two
 * actions out of each row. The delete icon reports the row position to IOnDelBabyListener. Tapping
 * the row opens UpdateCompleteDataActivity with the baby bean as the "baby" extra. refreshData
 * swaps in a new list and redraws every row.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.UpdateCompleteDataActivity;
import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.listener.IOnDelBabyListener;

import java.util.List;

public class MyBabyAdapter extends RecyclerView.Adapter<MyBabyAdapter.Myholder> {

    /**
     * May be null, which getItemCount treats as empty. refreshData replaces the whole list.
     */
    private List<BabyBean.BabiesBean> babyBeans;
    private Context context;
    private IOnDelBabyListener iOnDelBabyListener;

    public MyBabyAdapter(Context context, List<BabyBean.BabiesBean> babyBeans, IOnDelBabyListener iOnDelBabyListener) {
        this.context = context;
        this.babyBeans = babyBeans;
        this.iOnDelBabyListener = iOnDelBabyListener;

    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_baby, parent, false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        holder.tvBabyName.setText(babyBeans.get(position).getNickname());
        holder.tvBabyBirthday.setText(babyBeans.get(position).getBirthday());

        // Only the exact string girl picks the girl avatar. Any other value, including null, falls
        // to the boy avatar, because equals is called on the literal.
        if ("girl".equals(babyBeans.get(position).getGender())) {
            holder.ivBabyHeadImg.setImageResource(R.mipmap.baby_girl);
        } else {
            holder.ivBabyHeadImg.setImageResource(R.mipmap.baby_boy);
        }
        // The listener receives the bound position rather than an id, so the host has to map it
        // back to its own list.
        holder.ivBabyDel.setOnClickListener((v) -> {
            //删除宝宝
            iOnDelBabyListener.delBaby(position);
        });

        holder.lin_baby.setOnClickListener((v) -> {
            //跳转到更新宝宝信息
            Intent intent = new Intent(context, UpdateCompleteDataActivity.class);
            // The bean is read again when the row is tapped, taken from the current list at that
            // position.
            intent.putExtra("baby",babyBeans.get(position));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return babyBeans == null ? 0 : babyBeans.size();
    }


    /**
     * Replaces the list reference, not its contents, then redraws all rows. Passing null empties
     * the view.
     */
    public void refreshData(List<BabyBean.BabiesBean> babies) {
        this.babyBeans = babies;
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private ImageView ivBabyHeadImg;
        private TextView tvBabyName;
        private TextView tvBabyBirthday;
        private ImageView ivBabyDel;
        private LinearLayout lin_baby;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivBabyHeadImg = itemView.findViewById(R.id.iv_baby_head_img);
            tvBabyName = itemView.findViewById(R.id.tv_baby_name);
            tvBabyBirthday = itemView.findViewById(R.id.tv_baby_birthday);
            ivBabyDel = itemView.findViewById(R.id.iv_baby_del);
            lin_baby = itemView.findViewById(R.id.lin_baby);

        }
    }
}
