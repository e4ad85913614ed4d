/*
 * Shows one product order loaded by id and lets the user pay, cancel, delete, confirm receipt,
 * track shipping, call customer service, or start a return or review for an item. initView reads
 * the "orderId" extra and asks the presenter for the detail. onSuccess fills the views and the
 * shared product list, and viewOrderStats chooses which action buttons appear for the order state.
 * Cancel, delete and confirm taps first show a confirmation dialog and only then call the
 * presenter with the same orderId. EventBus handlers reload the detail or close the screen, and
 * the success callbacks post UpdateOrderFragmentEvent values.
 */
package com.syrivel.longmendao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.AdjustmentAdapter;
import com.syrivel.longmendao.adapter.OrderDetailAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.CancelOrderBean;
import com.syrivel.longmendao.bean.ProductsOrderDetailBean;
import com.syrivel.longmendao.bean.ReturnBodyBean;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.event.PayRespEvent;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.presenter.OrderDetailPresenter;
import com.syrivel.longmendao.util.MyUtils;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens for item-child clicks on the product adapter, so the return and review buttons
 * inside each row arrive in onItemChildClick.
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_customer)
    LinearLayout linCustomer;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @BindView(R.id.last_time_lin)
    LinearLayout last_time_lin;
    @BindView(R.id.pay_way_lin)
    LinearLayout pay_way_lin;
    @BindView(R.id.order_stats_lin)
    LinearLayout order_stats_lin;
    @BindView(R.id.paid_time_lin)
    LinearLayout paid_time_lin;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_actually_pay)
    TextView tvActuallyPay;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_deliever)
    TextView tvDeliever;
    @BindView(R.id.time_type)
    TextView time_type;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_adjustment)
    RecyclerView rvAdjustment;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;
    @BindView(R.id.order_delete_btn)
    TextView orderDeleteBtn;
    @BindView(R.id.order_log_btn)
    TextView orderLogBtn;
    @BindView(R.id.order_pay_btn)
    TextView orderPayBtn;
    @BindView(R.id.order_sure_btn)
    TextView orderSureBtn;

    /**
     * Null until initView creates and attaches it; every reload and order action goes through it.
     */
    private OrderDetailPresenter presenter;
    /**
     * Wraps the same list instance as the field below, so refilling that list and calling
     * notifyDataSetChanged is enough to redraw rows.
     */
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * Read once from the "orderId" extra and reused everywhere: every presenter call uses it, and
     * checkout, shipping and review screens receive it under "order_no".
     */
    private String orderId;
    /**
     * onSuccess clears and refills this instance in place, so a position from onItemChildClick
     * always indexes the latest products.
     */
    private List<ProductsOrderDetailBean.ProductsBean> list;
    /**
     * Raw order amount from the last load; it is formatted through PriceUtil.getPrice both for
     * display and for the checkout "price" extra.
     */
    private int amount;
    /**
     * Holds the display text of the state, not the state code, and is forwarded to the shipping
     * screen.
     */
    private String order_stats;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        presenter = new OrderDetailPresenter();
        presenter.attachView(this);

        // Pads the header by the status bar height so its content sits below the status bar; the
        // values are pixels, so the bottom 10 does not scale with density.
        linTop.setPadding(0, getStatusBarHeight(), 0, 10);
        list = new ArrayList<>();
        orderDetailAdapter = new OrderDetailAdapter(list);
        recyclerview.setAdapter(orderDetailAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        orderDetailAdapter.setOnItemChildClickListener(this);

        // If the extra is absent, getStringExtra returns null and that null is passed to the
        // presenter as is.
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderDetail(orderId);
    }

    /**
     * Reloads the same order on the main thread whenever any UpdateOrderDetailEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderDetail(UpdateOrderDetailEvent event) {
        presenter.getOrderDetail(orderId);
    }

    /**
     * Only a successful payment closes the screen; a failure leaves it showing the unpaid state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResp(PayRespEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

    /**
     * Rebuilds the whole screen from one detail bean and can run many times. For orders of type
     * "lectures", no view or field changes.
     */
    @SuppressLint("SetTextI18n")
    public void onSuccess(ProductsOrderDetailBean bean) {
        if (!"lectures".equals(bean.getOrder_type())) {
            // the detail may be reloaded, so replace the previous products
            list.clear();
            list.addAll(bean.getProducts());

            // A return is offered only for Finished or Reviewed orders. The flag is set before
            // notifyDataSetChanged so that rebound rows pick it up.
            boolean canReturn = "Finished".equals(bean.getOrder_state()) || "Reviewed".equals(bean.getOrder_state());
            orderDetailAdapter.setCanReturn(canReturn);

            orderDetailAdapter.notifyDataSetChanged();

            // The customer service phone is kept as the tag of linCustomer. Until a detail loads,
            // the tag is null and onClick ignores the tap.
            linCustomer.setTag(bean.getContact().getPhone());

            viewOrderStats(bean.getOrder_state());

            // Saved for the shipping screen; the same text also fills the state label.
            order_stats = bean.getOrder_state_display();
            tvOrderState.setText("订单" + bean.getOrder_state_display());
            tv_name_phone.setText(bean.getAddress().getReceiver() + "\t\t" + bean.getAddress().getPhone());
            tvAddress.setText(bean.getAddress().getProvince() + bean.getAddress().getCity() + bean.getAddress().getDistrict() + bean.getAddress().getDetail());

            tvTotalMoney.setText("￥" + PriceUtil.getPrice(bean.getOrder_subtotal()));

            // A fresh AdjustmentAdapter on each load replaces the old adjustment rows instead of
            // adding to them.
            rvAdjustment.setAdapter(new AdjustmentAdapter(bean.getAdjustments()));
            rvAdjustment.setLayoutManager(new LinearLayoutManager(this));

            amount = bean.getOrder_amount();
            tvActuallyPay.setText("实付：￥" + PriceUtil.getPrice(amount));

            tvOrderNum.setText(bean.getOrder_no());
            // The listener captures this bean, so after a reload it copies the newly loaded order
            // number.
            tvOrderNum.setOnClickListener(view -> {
                MyUtils.copyText(bean.getOrder_no());
                showToast("订单号已复制");
            });
            // Replaces the T between the date and time parts with a space for display.
            tvOrderTime.setText(bean.getCreated().replace("T", " "));
            // Made visible first because an earlier load may have hidden it. Shipping time takes
            // priority over paid time, and with neither the row stays hidden.
            last_time_lin.setVisibility(View.VISIBLE);
            if (bean.getShipping_time() != null) {
                tvDeliever.setText(bean.getShipping_time().replace("T", " "));
                time_type.setText("发货时间");
            } else if (bean.getPaid_time() != null) {
                tvDeliever.setText(bean.getPaid_time().replace("T", " "));
                time_type.setText("付款时间");
            } else {
                last_time_lin.setVisibility(View.GONE);
            }
            // Shown again on every load for the same reason; a null payment type hides the row.
            pay_way_lin.setVisibility(View.VISIBLE);
            if (bean.getPayment_type() != null) {
                tvPayType.setText(bean.getPayment_type());
            } else {
                pay_way_lin.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Routes the seven bound views. Each of the three confirmation dialogs acts only when
     * tv_cancel_order is tapped, so a tap on tv_consider calls nothing here.
     */
    @OnClick({R.id.iv_back, R.id.lin_customer, R.id.order_cancel_btn, R.id.order_delete_btn, R.id.order_log_btn, R.id.order_pay_btn, R.id.order_sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_pay_btn:
                // Passes the formatted amount, not the raw value, together with orderId.
                Intent intent = new Intent(this, ChectOutActivity.class);
                intent.putExtra("price", PriceUtil.getPrice(amount));
                intent.putExtra("order_no", orderId);
                startActivity(intent);
                break;
            case R.id.order_cancel_btn:
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                // With setCancelable(false), the back key and outside taps do not dismiss the
                // dialog.
                cancelOrderDialog.setCancelable(false);
                cancelOrderDialog.setOnCenterItemClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {
                        presenter.cancelOrder(orderId);
                    }
                });

                cancelOrderDialog.show();
                break;
            case R.id.order_delete_btn:
                CancelOrderDialog deleteOrderDialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                deleteOrderDialog.setCancelable(false);
                deleteOrderDialog.setOnCenterItemClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {
                        presenter.deleteOrder(orderId);
                    }
                });

                // Reuses the cancel layout and only relabels the message and the confirm item for
                // deletion.
                deleteOrderDialog.setText(R.id.tip_msg, "确认删除该订单？");
                deleteOrderDialog.setText(R.id.tv_cancel_order, "确认删除");

                deleteOrderDialog.show();
                break;
            case R.id.order_sure_btn:
                CancelOrderDialog sureOrderDialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                sureOrderDialog.setCancelable(false);
                sureOrderDialog.setOnCenterItemClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {
                        presenter.sureOrder(orderId);
                    }
                });

                sureOrderDialog.setText(R.id.tip_msg, "请确定已经收到货了吗？");
                sureOrderDialog.setText(R.id.tv_cancel_order, "确认收货");
                sureOrderDialog.setText(R.id.tv_consider, "取消");
                sureOrderDialog.show();
                break;
            case R.id.lin_customer:
                // Skipped until a detail has loaded, because the phone number comes from the tag.
                if (linCustomer.getTag() != null) {
                    CancelOrderDialog tipDialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                    tipDialog.setCancelable(false);
                    tipDialog.setText(R.id.tip_title, "是否拨打客服电话")
                            .setText(R.id.tip_msg, linCustomer.getTag().toString())
                            .setText(R.id.tv_consider, "取消")
                            .setText(R.id.tv_cancel_order, "拨打");
                    tipDialog.setOnCenterItemClickListener((dialog, view1) -> {
                        if (view1.getId() == R.id.tv_cancel_order) {
                            Intent intents = new Intent();
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so no call permission is needed.
                            intents.setAction(Intent.ACTION_DIAL);
                            intents.setData(Uri.parse("tel:" + linCustomer.getTag()));
                            startActivity(intents);
                        }
                    });
                    tipDialog.show();
                }
                break;
            case R.id.order_log_btn:
                Intent intents = new Intent(this, OrderTransportActivity.class);
                intents.putExtra("order_no", orderId);
                // The first product's thumbnail stands for the whole order on the shipping screen.
                intents.putExtra("imgUrl", list.get(0).getProduct().getThumbnail());
                intents.putExtra("order_stats", order_stats);
                startActivity(intents);
                break;
        }
    }

    /**
     * Hides all five action buttons first, so each state shows only its own set. For example,
     * Shipped shows logistics and confirm receipt. A state not listed leaves every button hidden
     * and keeps the previous icon.
     */
    public void viewOrderStats(String stats) {
        orderCancelBtn.setVisibility(View.GONE);
        orderPayBtn.setVisibility(View.GONE);
        orderLogBtn.setVisibility(View.GONE);
        orderSureBtn.setVisibility(View.GONE);
        orderDeleteBtn.setVisibility(View.GONE);
        switch (stats) {
            case "Placed":  //已下单
                ivOrderState.setImageResource(R.mipmap.order_to_pay_icon);
                orderCancelBtn.setVisibility(View.VISIBLE);
                orderPayBtn.setVisibility(View.VISIBLE);
                break;
            case "Paid":  //已付款
                ivOrderState.setImageResource(R.mipmap.order_to_receiver);
                orderCancelBtn.setVisibility(View.VISIBLE);
                break;
            case "Shipped":  //已发货
                ivOrderState.setImageResource(R.mipmap.order_deliver_icon);
                orderLogBtn.setVisibility(View.VISIBLE);
                orderSureBtn.setVisibility(View.VISIBLE);  //确认收货
                break;
            case "Finished":  //已完成
                ivOrderState.setImageResource(R.mipmap.order_to_evaluate_icon);
                orderLogBtn.setVisibility(View.VISIBLE);
                break;
            case "Servicing":  //服务中
                ivOrderState.setImageResource(R.mipmap.order_after_market_icon);
                break;
            case "Cancelled":  //已取消
                ivOrderState.setImageResource(R.mipmap.order_stats_cancel);
                orderDeleteBtn.setVisibility(View.VISIBLE);
                // This greyed background and text colour are set only in this case.
                order_stats_lin.setBackgroundColor(Color.parseColor("#EFEFEF"));
                tvOrderState.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    /**
     * Positions match the list because the adapter and this activity share it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_return) {
            Intent intent = new Intent(this, RefundServiceTypeActivity.class);

            // Collects what the refund flow needs for the tapped item: variant, quantity, price,
            // image, name and one detail line.
            ReturnBodyBean returnBody = new ReturnBodyBean(orderId);
            returnBody.setVariant_id(list.get(position).getVariant().getVariant_id());
            returnBody.setQuantity(list.get(position).getQuantity());
            returnBody.setAmount(list.get(position).getPrice());
            returnBody.setImg_url(list.get(position).getProduct().getThumbnail());
            returnBody.setBook_name(list.get(position).getProduct().getName());
            // The detail line is the first spec value when the variant has specs; otherwise it is
            // the SKU number.
            if (list.get(position).getVariant().getSpecs().size() != 0) {
                returnBody.setBook_detail(list.get(position).getVariant().getSpecs().get(0).getValue());
            } else {
                returnBody.setBook_detail(list.get(position).getVariant().getSku_no());
            }

            // Passing it as an extra requires ReturnBodyBean to be Serializable or Parcelable,
            // because putExtra needs one of these.
            intent.putExtra("returnBody", returnBody);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_comment) {
            // A review targets one variant within this order, identified by variant_id together
            // with orderId.
            Intent intent = new Intent(this, AppraiseActivity.class);
            intent.putExtra("variant_id", list.get(position).getVariant().getVariant_id());
            intent.putExtra("order_no", orderId);
            intent.putExtra("imgUrl", list.get(position).getProduct().getThumbnail());
            startActivity(intent);
        }
    }

    /**
     * Handles both a Cancelled and a Finished result. It reloads this screen and always posts 0,
     * plus 1 and 2 for Cancelled (a paid order can be cancelled too) or 4 then 3 for Finished. Any
     * other state posts only 0.
     */
    public void onCancelSuccess(CancelOrderBean bean) {
        // The toast shows the server's display text for the new state.
        showToast(bean.getOrder_state_display());

        presenter.getOrderDetail(orderId);
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        if ("Cancelled".equals(bean.getOrder_state())) {
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(1));
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(2));
        } else if ("Finished".equals(bean.getOrder_state())) {
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(4));
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(3));
        }
    }

    /**
     * Posts only 0 and then closes, since a deleted order has no detail left to reload.
     */
    public void onDeleteSuccess() {
        showToast("已删除");
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        finish();
    }

}
