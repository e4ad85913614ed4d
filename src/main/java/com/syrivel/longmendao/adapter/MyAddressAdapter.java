/*
 * Lists the user's saved addresses in a RecyclerView, one row per AddressesBean, and turns row
 * gestures into three actions. The edit icon opens AddNewAddressActivity with the whole bean as
 * the "address" extra. A long press hands the address id to the DelAddressListener supplied by the
 * host. When needClick is set, a tap returns the chosen address to the calling Activity as a
 * result and closes it. The list is kept by reference and never replaced here, so the host must
 * notify the adapter itself after changing it.
 */
package com.syrivel.longmendao.adapter;

import android.app.Activity;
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
import com.syrivel.longmendao.activity.AddNewAddressActivity;
import com.syrivel.longmendao.activity.MyAddressActivity;
import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.util.CheckUtil;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyHolder> {

    private Context context;
    /**
     * Rows are read by position from this list. Null is allowed and counts as zero rows in
     * getItemCount.
     */
    private List<AddressBean.AddressesBean> addressesBeans;
    private DelAddressListener delAddressListener;
    /**
     * When false, tapping a row does nothing, and only editing and long-press delete remain.
     */
    private boolean needClick;

    public MyAddressAdapter(Context context, List<AddressBean.AddressesBean> addressesBeans, DelAddressListener delAddressListener, boolean needClick) {
        this.context = context;
        this.addressesBeans = addressesBeans;
        this.delAddressListener = delAddressListener;
        this.needClick = needClick;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        AddressBean.AddressesBean addressesBean = addressesBeans.get(position);
        holder.tvName.setText(addressesBean.getReceiver());
        // The displayed phone goes through CheckUtil.getStarMobile, while the selection result
        // built in the tap handler uses the raw number.
        holder.tvPhone.setText(CheckUtil.getStarMobile(addressesBean.getPhone()));
        // The badge is set in both branches because holders are recycled; setting only VISIBLE
        // would leave it showing on a later non-default row.
        if (addressesBean.isIs_default()) {
            holder.tvIsDefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsDefault.setVisibility(View.GONE);
        }
        // The parts are joined with no separator, so province A, city B, district C and detail D
        // show as ABCD.
        holder.tvAddress.setText(addressesBean.getProvince()+addressesBean.getCity()+addressesBean.getDistrict()+addressesBean.getDetail());
        holder.ivEdt.setOnClickListener((v) -> {
            Intent intent = new Intent(context, AddNewAddressActivity.class);
            // The bean itself is passed as an extra, so AddressesBean has to be Serializable or
            // Parcelable for this putExtra call to compile.
            intent.putExtra("address",addressesBean);
            context.startActivity(intent);
        });

        holder.lin_address.setOnLongClickListener((v) -> {
            //长按删除地址
            delAddressListener.delAddress(addressesBean.getAddress_id());
            return true;
        });

        // Attached only in selection mode. needClick is set once in the constructor, so every row
        // of a given adapter behaves the same way.
        if (needClick) {
            holder.lin_address.setOnClickListener((v) -> {
                //需要点击的话
                if (needClick) {
                    // Requires context to be an Activity. The result is sent with SELECT_RESULT_CODE and
                    // the screen closes. Receiver and phone are joined by two tabs. The address is
                    // the four parts with no separator, matching the row text.
                    Intent intent = new Intent();
                    intent.putExtra("nameAndPhone", addressesBean.getReceiver() + "\t\t" + addressesBean.getPhone());
                    intent.putExtra("addressId", addressesBean.getAddress_id());
                    intent.putExtra("address", addressesBean.getProvince()+addressesBean.getCity()+addressesBean.getDistrict()+addressesBean.getDetail());
                    ((Activity) context).setResult(MyAddressActivity.SELECT_RESULT_CODE, intent);
                    ((Activity) context).finish();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before any data arrives.
        return addressesBeans == null ? 0 : addressesBeans.size();
    }

    /**
     * Looks up the row views once at creation, so binding makes no findViewById calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvPhone;
        private TextView tvIsDefault;
        private TextView tvAddress;
        private ImageView ivEdt;
        private LinearLayout lin_address;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvIsDefault = itemView.findViewById(R.id.tv_is_default);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivEdt = itemView.findViewById(R.id.iv_edt);
            lin_address = itemView.findViewById(R.id.lin_address);
        }
    }

    /**
     * Implemented by the host. It receives only the address id, so it must find the matching row
     * itself if it wants to update the list.
     */
    public interface DelAddressListener {
        void delAddress(String addressId);
    }

}
