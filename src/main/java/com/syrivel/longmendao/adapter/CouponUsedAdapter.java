/*
 * Shows a list of coupon entries in a RecyclerView, one item_coupon_use row per entry.
 * onCreateViewHolder inflates a row and Myholder looks up its views once. onBindViewHolder then
 * fills the date range and three text fields for a position. The list may be null, in which case
 * getItemCount reports zero rows; refreshData swaps in a new list and rebinds every visible row.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.myview.CustomNumTextView;
import com.syrivel.longmendao.util.DateUtil;

import java.util.List;

public class CouponUsedAdapter extends RecyclerView.Adapter<CouponUsedAdapter.Myholder> {
    private Context context;
    /**
     * Held by reference, not copied; may be null, and refreshData replaces it wholesale.
     */
    private List<MyCouponBean.CouponsBean> myCouponBeans;

    public CouponUsedAdapter(Context context, List<MyCouponBean.CouponsBean> myCouponBeans) {
        this.context = context;
        this.myCouponBeans = myCouponBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_use, parent, false);
        return new Myholder(view);
    }

    /**
     * Only the date range and the three text fields are bound here. Every other view keeps whatever
     * the layout or a recycled row left in it.
     */
    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // The position is always below getItemCount, so the list is non-null whenever this runs.
        final MyCouponBean.CouponsBean couponsBean = myCouponBeans.get(position);
        holder.tvToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Start and end are each parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten as
        // yyyy.MM.dd, so the row shows the two days joined by " - " with the time of day dropped.
        holder.tvDate.setText(DateUtil.parseDateToStr(DateUtil.parseStrToDate(couponsBean.getStart(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd") + " - " + DateUtil.parseDateToStr(DateUtil.parseStrToDate(couponsBean.getEnd(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        // Cleared on each bind so a recycled row never keeps text from an earlier entry.
        holder.tvContent.setText("");
        holder.tvTitle.setText(couponsBean.getBenefit_type());
        holder.tvUsedLimit.setText(couponsBean.getTitle());

    }

    @Override
    public int getItemCount() {
        return myCouponBeans == null ? 0 : myCouponBeans.size();
    }

    public void refreshData(List<MyCouponBean.CouponsBean> beans){
        // Only the reference changes, so later edits the caller makes to this list show up on the
        // next rebind.
        this.myCouponBeans=beans;
        notifyDataSetChanged();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private CustomNumTextView customMoney;
        private TextView tvUsedLimit;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDate;
        private TextView tvToUse;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            customMoney = (CustomNumTextView) itemView.findViewById(R.id.custom_money);
            tvUsedLimit = (TextView) itemView.findViewById(R.id.tv_used_limit);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvToUse = (TextView) itemView.findViewById(R.id.tv_to_use);
        }
    }

}
