/*
 * Shows the shipping progress of one order. initView reads the order number, cover image URL and
 * order state from the launching Intent, shows the image and state, and attaches an empty list to
 * the adapter. It then asks the presenter for tracking data. onSuccess fills that list and sets
 * the courier type and tracking number. It also stores the contact phone as the tag of the
 * customer row. onClick reads that tag, so the call dialog can open only after tracking data has
 * arrived. Tapping the tracking number copies it.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.OrderTransportAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.TrackingBean;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.presenter.OrderTransportPresenter;
import com.syrivel.longmendao.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTransportActivity extends BaseMvpActivity<OrderTransportPresenter> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_customer)
    LinearLayout linCustomer;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_book_img)
    ImageView ivBookImg;
    @BindView(R.id.tv_tracking_num)
    TextView tv_tracking_num;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_express_state)
    TextView tvExpressState;
    @BindView(R.id.recyclerview_order_transport)
    RecyclerView recyclerviewOrderTransport;

    /**
     * Built in initView around the same list that onSuccess later appends to. onSuccess calls
     * notifyDataSetChanged after each change.
     */
    private OrderTransportAdapter orderTransportAdapter;
    private List<TrackingBean.TracksBean> list;
    /**
     * Created and attached in initView. Used only to start the tracking request.
     */
    private OrderTransportPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_transport;
    }

    @Override
    public void initView() {
        presenter = new OrderTransportPresenter();
        // Attached before getOrderTracking runs at the end of initView.
        presenter.attachView(this);
        // Pads the top bar down by the status bar height, so its content is not drawn under the
        // status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. A null order number is passed to the
        // presenter as it is.
        String orderNo = intent.getStringExtra("order_no");
        String imgUrl = intent.getStringExtra("imgUrl");
        String state = intent.getStringExtra("order_stats");
        Glide.with(this)
                .load(imgUrl)
                .into(ivBookImg);
        // With no state extra, the label keeps whatever text the layout gives it.
        if (state != null) {
            tvExpressState.setText(state);
        }
        // The list and adapter must exist before the request is made, because onSuccess writes
        // into them.
        list = new ArrayList<>();
        orderTransportAdapter = new OrderTransportAdapter(list);
        recyclerviewOrderTransport.setAdapter(orderTransportAdapter);
        recyclerviewOrderTransport.setLayoutManager(new LinearLayoutManager(this));
        presenter.getOrderTracking(orderNo);
    }

    @OnClick({R.id.iv_back, R.id.lin_customer, R.id.tv_tracking_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lin_customer:
                // The tag stays null until onSuccess stores the contact phone, so taps before that
                // do nothing.
                if (null != linCustomer.getTag()) {
                    // The id array lists the two dialog buttons whose clicks reach the listener
                    // set below.
                    CancelOrderDialog centerDialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                    // Back-key presses and outside touches do not close the dialog.
                    centerDialog.setCancelable(false);
                    // The message line shows the stored phone number; the two buttons act as
                    // cancel and dial.
                    centerDialog.setText(R.id.tip_title, "是否拨打客服电话")
                            .setText(R.id.tip_msg, linCustomer.getTag().toString())
                            .setText(R.id.tv_consider, "取消")
                            .setText(R.id.tv_cancel_order, "拨打");
                    centerDialog.setOnCenterItemClickListener((dialog, view1) -> {
                        switch (view1.getId()) {
                            // Only the dial button acts. The other button falls through to the
                            // default branch.
                            case R.id.tv_cancel_order:
                                Intent intent = new Intent();
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call. For this reason no call permission is
                                // needed.
                                intent.setAction(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + linCustomer.getTag()));
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    });
                    centerDialog.show();

                }
                break;
            case R.id.tv_tracking_num:
                // Copies whatever the label shows. Before onSuccess, that is the layout's initial
                // text.
                MyUtils.copyText(tv_tracking_num.getText().toString());
                showToast("快递单号已复制");
                break;
            default:
                break;
        }
    }

    /**
     * Empty tracks show the adapter's empty view. Otherwise the tracks are appended to the list
     * that initView created empty.
     */
    public void onSuccess(TrackingBean data) {

        if (data.getTracks().size() == 0) {
            showEmptyView(orderTransportAdapter);
        } else {
            list.addAll(data.getTracks());
            orderTransportAdapter.notifyDataSetChanged();
        }

        // These run whether or not there are tracks. The phone tag set here is what enables the
        // customer-row dialog.
        tvExpress.setText(data.getDelivery_type());
        tv_tracking_num.setText(data.getTracking_no());
        linCustomer.setTag(data.getContact().getPhone());
    }
}
