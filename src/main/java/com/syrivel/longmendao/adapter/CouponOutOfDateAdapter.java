/*
 * Binds coupon rows with a plain RecyclerView adapter. It inflates item_coupon_out_of_date and
 * fills the date range, title and limit text from each coupon. The list can be replaced through
 * refreshData, which redraws every row.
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

public class CouponOutOfDateAdapter extends RecyclerView.Adapter<CouponOutOfDateAdapter.Myholder> {

    private Context context;
    private List<MyCouponBean.CouponsBean> myCouponBeans;

    public CouponOutOfDateAdapter(Context context, List<MyCouponBean.CouponsBean> myCouponBeans) {
        this.context = context;
        this.myCouponBeans = myCouponBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it twice.
        View v = LayoutInflater.from(context).inflate(R.layout.item_coupon_out_of_date, viewGroup, false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        MyCouponBean.CouponsBean couponsBean = myCouponBeans.get(i);

        myholder.tvToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as
        // yyyy.MM.dd. The two dates are joined with " - ".
        myholder.tvDate.setText(DateUtil.parseDateToStr(DateUtil.parseStrToDate(couponsBean.getStart(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd") + " - " + DateUtil.parseDateToStr(DateUtil.parseStrToDate(couponsBean.getEnd(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd"));
        myholder.tvContent.setText("");
        myholder.tvTitle.setText(couponsBean.getBenefit_type());

        // The limit view shows the coupon's title text, while the content view is left empty.
        myholder.tvUsedLimit.setText(couponsBean.getTitle());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return myCouponBeans == null ? 0 : myCouponBeans.size();
    }

    /**
     * Stores the given list reference in place of the old one. notifyDataSetChanged then rebinds
     * every visible row, because no finer change information is given.
     */
    public void refreshData(List<MyCouponBean.CouponsBean> listBeans) {
        myCouponBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the row is created, so binding reuses these references
     * instead of searching the view tree.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        private CustomNumTextView customMoney;
        private TextView tvUsedLimit;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDate;
        private TextView tvToUse;

        public Myholder(@NonNull View view) {
            super(view);

            customMoney = view.findViewById(R.id.custom_money);
            tvUsedLimit = view.findViewById(R.id.tv_used_limit);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvDate = view.findViewById(R.id.tv_date);
            tvToUse = view.findViewById(R.id.tv_to_use);
        }
    }
}
