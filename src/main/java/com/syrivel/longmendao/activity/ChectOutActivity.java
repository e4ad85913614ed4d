/*
 * Drives a checkout screen that pays an existing order through either Alipay or WeChat Pay.
 * initView reads the price, order number and product flag from the launching intent. The confirm
 * click asks the presenter for a signed order string for the selected method, and the presenter
 * answers through onGerOrderStringSuccess or onGerOrderStringSuccessForWechat. The Alipay path
 * runs the SDK call on a worker thread and hands the result to mHandler on the main thread, which
 * calls payResp on success. payResp is also an EventBus subscriber; it opens PaySuccessActivity
 * and closes this screen.
 */
package com.syrivel.longmendao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.AlipayBean;
import com.syrivel.longmendao.bean.PayResult;
import com.syrivel.longmendao.bean.WechatPayBean;
import com.syrivel.longmendao.contract.CheckOutContract;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.event.PayRespEvent;
import com.syrivel.longmendao.presenter.CheckOutPresenter;
import com.syrivel.longmendao.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChectOutActivity extends BaseMvpActivity<CheckOutPresenter> implements CheckOutContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.alipay_check)
    ImageView alipayCheck;
    @BindView(R.id.wechat_check)
    ImageView wechatCheck;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Filled by onGerOrderStringSuccess just before payRunnable starts, and then read by that
     * worker thread.
     */
    private String orderInfo = "";
    private String order_no = "";
    private String price = "";
    /**
     * Holds the selected method, toggled by the two option rows. It starts as alipay, so
     * confirming without touching either row pays with Alipay.
     */
    private String payWay = "alipay";
    /**
     * Forwarded to PaySuccessActivity. It defaults to true when the launching intent carries no
     * such extra.
     */
    private boolean isProducts;
    /**
     * Tags the Alipay result message. mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1008611;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chect_out;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any click can reach mPresenter.
        mPresenter = new CheckOutPresenter();
        mPresenter.attachView(this);
        title.setText("收银台");
        // Top padding equal to the status-bar height keeps the title bar below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        if (intent != null) {
            price = intent.getStringExtra("price");
            order_no = intent.getStringExtra("order_no");
            isProducts = intent.getBooleanExtra("isProducts", true);
        }
        tvPrice.setText("￥" + price);
    }

    @Override
    public void onGerOrderStringSuccess(AlipayBean alipayBean) {
        orderInfo = alipayBean.getOrder_string();
        // payRunnable waits for payV2 to return, so it runs on a new thread instead of the main
        // thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onGerOrderStringSuccessForWechat(WechatPayBean wechatPayBean) {
        IWXAPI mWXAPI = MyApplication.mWXapi;
        // If WeChat is not installed the user only sees a toast. If WeChat is installed but the
        // bean is null, nothing happens at all.
        if (mWXAPI.isWXAppInstalled()) {
            if (wechatPayBean != null) {
                // Each request field is copied one-to-one from the server's bean. The request is
                // only sent here, and its outcome is not handled in this method.
                PayReq req = new PayReq();
                req.appId = wechatPayBean.getAppid();
                req.partnerId = wechatPayBean.getPartnerid();
                req.prepayId = wechatPayBean.getPrepayid();
                req.nonceStr = wechatPayBean.getNoncestr();
                req.timeStamp = wechatPayBean.getTimestamp();
                req.packageValue = wechatPayBean.getPackageX();
                req.sign = wechatPayBean.getSign();
                mWXAPI.sendReq(req);
            }
        } else {
            showToast("没有安装微信");
        }
    }

    @OnClick({R.id.iv_back2, R.id.alipay_lin, R.id.wechat_lin, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                // Back does not leave the screen directly. It shows a non-cancelable dialog asking
                // whether to abandon payment.
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(ChectOutActivity.this,
                        R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                cancelOrderDialog.setCancelable(false);
                // Only the view with id tv_consider, labelled as the give-up choice, finishes the
                // activity. A click on tv_cancel_order, labelled continue paying, does nothing in
                // this listener.
                cancelOrderDialog.setOnCenterItemClickListener((dialog, view1) -> {
                    if (view1.getId() == R.id.tv_consider) {
                        finish();
                    }
                });
                cancelOrderDialog.setText(R.id.tip_title, "确认放弃支付吗？");
                cancelOrderDialog.setText(R.id.tip_msg, "改订单已生成，请尽快完成支付");
                cancelOrderDialog.setText(R.id.tv_cancel_order, "继续支付");
                cancelOrderDialog.setText(R.id.tv_consider, "放弃");
                cancelOrderDialog.show();
                break;
            // The two rows act as a radio pair: each sets its own check image, clears the other's
            // and records payWay.
            case R.id.alipay_lin:
                alipayCheck.setImageResource(R.drawable.confirm_icon);
                wechatCheck.setImageResource(R.drawable.select_not);
                payWay = "alipay";
                break;
            case R.id.wechat_lin:
                alipayCheck.setImageResource(R.drawable.select_not);
                wechatCheck.setImageResource(R.drawable.confirm_icon);
                payWay = "wechatPay";
                break;
            case R.id.btn_confirm:
                // Only the presenter request is made here. Payment starts once the presenter
                // delivers an order string to one of the success callbacks.
                if (payWay.equals("alipay")) {
                    mPresenter.getOrderString(order_no);
                } else if (payWay.equals("wechatPay")) {
                    mPresenter.getOrderStringForWechat(order_no);
                } else {
                    ToastUtil.showShort(this, "请选择支付方式");
                }
                break;
        }
    }

    final Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(ChectOutActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.e("msp", result.toString());

            // The result is posted to mHandler because the toasts and activity start that follow
            // need the main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(ChectOutActivity.this, "支付成功");
                        // Calls the subscriber method directly with a success event, so the Alipay
                        // path and any posted PayRespEvent end in the same navigation.
                        payResp(new PayRespEvent(true));
                    } else {
                        ToastUtil.showShort(ChectOutActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into EventBus use in the base activity, which payResp's
        // subscription depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResp(PayRespEvent respEvent) {
        // A failed event is ignored here, which leaves the user on the checkout screen to try
        // again.
        if (respEvent.isSuccess()) {
            Intent intent = new Intent(this, PaySuccessActivity.class);
            // The order number is passed on under the key orderId, together with the isProducts
            // flag read in initView.
            intent.putExtra("orderId", order_no);
            intent.putExtra("isProducts", isProducts);
            startActivity(intent);
            finish();
        }

    }
}
