/*
 * Shows one lecture order. initView reads the order id from the launching Intent and asks the
 * presenter for the order details. When the details arrive, onSuccess fills the header, the
 * lecture card, the prices and the order number. It also calls viewOrderStats, which picks the
 * state icon and decides which of the cancel, pay and delete buttons appear. The orderId,
 * lectureId and amount fields carry values from the last loaded detail into the click handlers.
 * Those handlers open other screens, copy the id, or ask for confirmation before the presenter
 * cancels or deletes the order. Event-bus messages and onCancelSuccess reload the detail, and a
 * successful payment event closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.CancelOrderBean;
import com.syrivel.longmendao.bean.ProductsOrderDetailBean;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.event.PayRespEvent;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.presenter.LectureOrderDetailPresenter;
import com.syrivel.longmendao.util.MyUtils;
import com.syrivel.longmendao.util.PriceUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LectureOrderDetailActivity extends BaseMvpActivity<LectureOrderDetailPresenter> {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.order_stats_lin)
    LinearLayout orderStatsLin;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_introduce)
    TextView tvBookIntroduce;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_book_unit_price)
    TextView tvBookUnitPrice;
    @BindView(R.id.tv_book_buy_num)
    TextView tvBookBuyNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_actually_pay)
    TextView tv_actually_pay;

    @BindView(R.id.btn_comment_lecture)
    TextView btnCommentLecture;
    @BindView(R.id.btn_return)
    TextView btnReturn;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;
    @BindView(R.id.order_delete_btn)
    TextView orderDeleteBtn;
    @BindView(R.id.order_pay_btn)
    TextView orderPayBtn;

    /**
     * Created in initView and used for every request this screen makes, so no request can be sent
     * before initView runs.
     */
    private LectureOrderDetailPresenter presenter;
    /**
     * Taken from the "orderId" extra. It is reused to reload, cancel and delete the order, to fill
     * the clipboard, and as the "order_no" extra passed to checkout.
     */
    private String orderId;
    /**
     * Set only when the loaded detail has at least one lecture. Until then it is null, and it is
     * what the comment screen receives as "id".
     */
    private String lectureId;
    /**
     * Order total from the last loaded detail, in the server's integer form. It stays 0 until the
     * first detail arrives, which matters if pay is tapped early.
     */
    private int amount;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        presenter = new LectureOrderDetailPresenter();
        presenter.attachView(this);
        // The top padding equals the status bar height, so the content starts below the status
        // bar. The bottom padding is a fixed 10.
        linTop.setPadding(0, getStatusBarHeight(), 0, 10);
        // For lecture orders the return and comment buttons and the title are always hidden.
        btnReturn.setVisibility(View.GONE);
        btnComment.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        // The fetch is asynchronous. Views, lectureId and amount stay unset until the presenter
        // calls onSuccess.
        presenter.getOrderDetail(orderId);
    }

    public void onSuccess(ProductsOrderDetailBean bean) {
        // The state is applied first, so the icon and buttons match the order before any text is
        // filled in.
        viewOrderStats(bean.getOrder_state());
        tvOrderState.setText("订单" + bean.getOrder_state_display());
        // Only the first lecture is displayed. An empty list leaves the card views showing
        // whatever they held before.
        if (bean.getLectures().size() != 0) {
            ProductsOrderDetailBean.LecturesBean lectureBean = bean.getLectures().get(0);
            lectureId = lectureBean.getLecture().getLecture_id();
            Glide.with(this).load(lectureBean.getLecture().getThumbnail()).into(ivGoodImg);
            tvBookName.setText(lectureBean.getLecture().getTitle());
            // The literal-first equals never throws. "video" gives the video label, and any other
            // value, including null, gives the audio label.
            tvBookIntroduce.setText("video".equals(lectureBean.getLecture().getLecture_type()) ? "视频课程" : "音频课程");
            tvBookUnitPrice.setText("￥" + PriceUtil.getIntPrice(lectureBean.getPrice()));
            // The total repeats the unit price because the quantity is always shown as x1.
            tv_total_money.setText("￥" + PriceUtil.getIntPrice(lectureBean.getPrice()));
            // Commenting is offered only for a Finished order whose lecture is not yet reviewed.
            // For example, a Finished order that is already reviewed hides the button.
            if (bean.getOrder_state().equals("Finished") && !lectureBean.isReviewed())
                btnCommentLecture.setVisibility(View.VISIBLE);
            else
                btnCommentLecture.setVisibility(View.GONE);
        }
        tvBookBuyNum.setText("x1");
        amount = bean.getOrder_amount();
        // The amount paid comes from order_amount, not from the lecture price, so it can differ
        // from the total shown above.
        tv_actually_pay.setText("实付：￥" + PriceUtil.getIntPrice(amount));
        tvOrderNum.setText(bean.getOrder_no());
        // Every 'T' is replaced, so a timestamp shaped like yyyy-MM-ddTHH:mm:ss displays as
        // yyyy-MM-dd HH:mm:ss.
        tvOrderTime.setText(bean.getCreated().replace("T", " "));
    }

    public void viewOrderStats(String orderState) {
        // Every case sets all three buttons, so a reload after a state change leaves no stale
        // button visible. Only Cancelled changes the banner background and the text colour.
        switch (orderState) {
            // An order awaiting payment offers both cancel and pay.
            case "Placed":
                ivOrderState.setImageResource(R.mipmap.order_to_pay_icon);

                orderCancelBtn.setVisibility(View.VISIBLE);
                orderPayBtn.setVisibility(View.VISIBLE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
            // A paid order can still be cancelled but not paid again.
            case "Paid":
                ivOrderState.setImageResource(R.mipmap.order_to_receiver);

                orderCancelBtn.setVisibility(View.VISIBLE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
            case "Shipped":
                ivOrderState.setImageResource(R.mipmap.order_deliver_icon);

                orderCancelBtn.setVisibility(View.GONE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
            case "Finished":
                ivOrderState.setImageResource(R.mipmap.order_to_evaluate_icon);

                orderCancelBtn.setVisibility(View.GONE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
            case "Servicing":
                ivOrderState.setImageResource(R.mipmap.order_after_market_icon);

                orderCancelBtn.setVisibility(View.GONE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
            // A cancelled order offers delete only and shows a greyed banner.
            case "Cancelled":
                ivOrderState.setImageResource(R.mipmap.order_stats_cancel);
                orderStatsLin.setBackgroundColor(Color.parseColor("#EFEFEF"));

                tvOrderState.setTextColor(Color.parseColor("#999999"));

                orderCancelBtn.setVisibility(View.GONE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.VISIBLE);
                break;
            // For an unknown state all buttons are hidden and the icon keeps its previous image.
            default:
                orderCancelBtn.setVisibility(View.GONE);
                orderPayBtn.setVisibility(View.GONE);

                orderDeleteBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecture_order_detail;
    }

    @OnClick({R.id.iv_back, R.id.tv_order_num, R.id.btn_comment_lecture, R.id.order_cancel_btn, R.id.order_delete_btn, R.id.order_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_num:
                // The clipboard receives orderId, the Intent value, while the tapped label
                // displays the server's order_no.
                MyUtils.copyText(orderId);
                showToast("订单号已复制");
                break;
            case R.id.btn_comment_lecture:
                Intent intent = new Intent(this, WriteCommentActivity.class);
                intent.putExtra("id", lectureId);
                intent.putExtra("orderId", orderId);
                //需要传递orderId
                startActivity(intent);
                break;
            case R.id.order_cancel_btn:
                // The dialog cannot be dismissed by back or an outside tap. Only tv_cancel_order
                // triggers the cancel request; tv_consider does nothing here.
                CancelOrderDialog dialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                dialog.setOnCenterItemClickListener((dialog1, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {//确定取消，向服务器发送取消请求
                        presenter.cancelOrder(orderId);
                    }
                });
                dialog.show();
                break;
            case R.id.order_delete_btn:
                // This reuses the cancel dialog layout and replaces its message and confirm label
                // with the delete wording.
                dialog = new CancelOrderDialog(this, R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                dialog.setOnCenterItemClickListener((dialog1, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {//确定删除，向服务器发送删除请求
                        presenter.deleteOrder(orderId);
                    }
                });
                dialog.setText(R.id.tip_msg, "确认删除该订单？");
                dialog.setText(R.id.tv_cancel_order, "确认删除");
                dialog.show();
                break;
            case R.id.order_pay_btn:
                Intent intent1 = new Intent(this, ChectOutActivity.class);
                // The price is converted with PriceUtil.getPrice. isProducts=false tells checkout
                // this is a lecture order.
                intent1.putExtra("price", PriceUtil.getPrice(amount));
                intent1.putExtra("order_no", orderId);
                intent1.putExtra("isProducts", false);
                startActivity(intent1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderDetail(UpdateOrderDetailEvent event) {
        presenter.getOrderDetail(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResp(PayRespEvent event) {
        // Only a successful payment closes the screen; a failed payment leaves it open.
        if (event.isSuccess()) {
            finish();
        }
    }


    public void onCancelSuccess(CancelOrderBean bean) {
        // After a cancel succeeds, the detail is reloaded so viewOrderStats can switch to the
        // Cancelled layout.
        presenter.getOrderDetail(orderId);
    }
}
