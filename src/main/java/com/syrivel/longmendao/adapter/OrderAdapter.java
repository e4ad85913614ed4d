/*
 * Shows each order as a parent row that holds a nested list of its line items. convert decides
 * from getOrder_type whether the order holds products or lectures, builds an OrderChildAdapter
 * over the matching list, and sets the item count, status text and total. viewBtnByState then
 * shows the action buttons the order state allows and registers their clicks for the owning screen
 * to handle. Tapping any line item opens the product or the lecture order detail screen with the
 * order number.
 */
package com.syrivel.longmendao.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.LectureOrderDetailActivity;
import com.syrivel.longmendao.activity.OrderDetailActivity;
import com.syrivel.longmendao.bean.OrderBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 订单adapter
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrdersBean, BaseViewHolder> {

    public OrderAdapter(@Nullable List<OrderBean.OrdersBean> data) {
        super(R.layout.item_parent_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrdersBean item) {
        // Any order_type other than products is treated as a lecture order.
        boolean isProducts = "products".equals(item.getOrder_type());//判断子adapter的种类，课程或是商品
        OrderChildAdapter adapter = null;
        if (isProducts) {
            //课程没有店铺名称
            helper.setGone(R.id.order_shop_name, true);
            // The shop name is read from the first product's store, so a product order is expected
            // to hold at least one item.
            helper.setText(R.id.order_shop_name, item.getProducts().get(0).getStore().getName());
            helper.setText(R.id.order_count, "共" + item.getProducts().size() + "件，合计：");
            // Products and lectures share one line-item bean type; the flag tells the child
            // adapter which fields to read.
            adapter = new OrderChildAdapter(item.getProducts(), isProducts);
        } else {
            // The shop name is hidden and its text cleared, so a recycled row does not show the
            // previous order's shop.
            helper.setGone(R.id.order_shop_name, false);
            helper.setText(R.id.order_shop_name, "");
            helper.setText(R.id.order_count, "共" + item.getLectures().size() + "件，合计：");
            adapter = new OrderChildAdapter(item.getLectures(), isProducts);
        }
        helper.setText(R.id.order_stats, item.getOrder_state_display());
        viewBtnByState(helper, item.getOrder_state(), isProducts);
        // The order total is formatted by PriceUtil.getPrice and prefixed with a currency sign.
        helper.setText(R.id.order_price, "￥" + PriceUtil.getPrice(item.getOrder_amount()));
        // A new child adapter and a new LinearLayoutManager are set on every bind, so a recycled
        // row never keeps the previous order's items.
        RecyclerView recyclerview = helper.getView(R.id.order_recyclerview);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The lambda captures this order's item and isProducts, so every line item in the row
        // opens the detail of the same order. Both detail screens receive the order number under
        // the same orderId key.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (isProducts) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrder_no());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LectureOrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrder_no());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * 根据订单状态来显示相应的button
     *
     * @param helper
     * @param state
     */
    private void viewBtnByState(BaseViewHolder helper, String state, boolean isProducts) {
        // setGone(id, true) shows a button and false removes it. Every listed case sets all seven
        // buttons, so nothing carries over from a recycled row, and order_lengthen_btn is hidden
        // in all of them. A state not listed here matches no case and leaves every button as it
        // was. Placed shows only cancel and pay.
        switch (state) {
            case "Placed":
                helper.setGone(R.id.order_cancel_btn, true);
                helper.setGone(R.id.order_pay_btn, true);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_log_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                helper.setGone(R.id.order_say_btn, false);
                helper.addOnClickListener(R.id.order_cancel_btn);
                helper.addOnClickListener(R.id.order_pay_btn);
                break;
            // A paid order keeps only the cancel button.
            case "Paid":
                helper.setGone(R.id.order_cancel_btn, true);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_log_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                helper.setGone(R.id.order_say_btn, false);
                helper.addOnClickListener(R.id.order_cancel_btn);
                break;
            // Servicing, like Reviewed, shows no buttons.
            case "Servicing":
                helper.setGone(R.id.order_cancel_btn, false);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_log_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                helper.setGone(R.id.order_say_btn, false);
                break;
            // A shipped order shows the sure button. Only product orders also show the log button.
            case "Shipped":
                helper.setGone(R.id.order_cancel_btn, false);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                if (isProducts) {
                    helper.setGone(R.id.order_log_btn, true);
                } else {
                    helper.setGone(R.id.order_log_btn, false);
                }
                helper.setGone(R.id.order_sure_btn, true);
                helper.setGone(R.id.order_say_btn, false);
                helper.addOnClickListener(R.id.order_log_btn);
                helper.addOnClickListener(R.id.order_sure_btn);
                break;
            // Finished splits by kind: product orders show the log button, and lecture orders show
            // the say button instead. Only the lecture branch registers say clicks.
            case "Finished":
                helper.setGone(R.id.order_cancel_btn, false);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                if (isProducts) {
                    helper.setGone(R.id.order_say_btn, false);
                    helper.setGone(R.id.order_log_btn, true);
                } else {
                    helper.setGone(R.id.order_say_btn, true);
                    helper.setGone(R.id.order_log_btn, false);
                    helper.addOnClickListener(R.id.order_say_btn);
                }
                helper.addOnClickListener(R.id.order_log_btn);
                break;
            // Delete is shown only for a cancelled order.
            case "Cancelled":
                helper.setGone(R.id.order_cancel_btn, false);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, true);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_log_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                helper.setGone(R.id.order_say_btn, false);
                helper.addOnClickListener(R.id.order_delete_btn);
                break;
            case "Reviewed":
                helper.setGone(R.id.order_cancel_btn, false);
                helper.setGone(R.id.order_pay_btn, false);
                helper.setGone(R.id.order_delete_btn, false);
                helper.setGone(R.id.order_lengthen_btn, false);
                helper.setGone(R.id.order_log_btn, false);
                helper.setGone(R.id.order_sure_btn, false);
                helper.setGone(R.id.order_say_btn, false);
                break;
        }
    }
}
