/*
 * Shows the payment result. initView reads the order id and the isProducts flag from the Intent
 * and asks a presenter for recommended lectures. onSuccess or onError then fill or empty the list.
 * isProducts controls whether the view-detail button is visible and which detail screen it opens.
 * Every exit path in onClick, and the back key, posts UpdateMyDataEvent on the default EventBus
 * before the screen finishes. All of these except the product-detail path also post
 * UpdateLectureDetailEvent.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.PaySuccessAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.OrderRecommendsBean;
import com.syrivel.longmendao.event.UpdateLectureDetailEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.presenter.PaySuccessPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseMvpActivity<PaySuccessPresenter> {


    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_return_index)
    TextView tvReturnIndex;
    @BindView(R.id.tv_view_detail)
    TextView tvViewDetail;
    @BindView(R.id.recyclerview_pay_success)
    RecyclerView recyclerviewPaySuccess;
    /**
     * Defaults to true when the extra is missing, so the product path is the default.
     */
    private boolean isProducts;
    private String orderId;


    private PaySuccessAdapter paySuccessAdapter;

    /**
     * Created when declared, so it already exists when initView hands it to the adapter.
     */
    private List<OrderRecommendsBean.RecommendsBean.LecturesBean> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }


    @Override
    public void initView() {
        // Pushes the top bar below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("支付结果");
        paySuccessAdapter = new PaySuccessAdapter(list);
        recyclerviewPaySuccess.setAdapter(paySuccessAdapter);
        recyclerviewPaySuccess.setLayoutManager(new LinearLayoutManager(this));
        // orderId is null if the extra is missing. It is passed on as it is, both to the presenter
        // and to the detail screens.
        orderId = getIntent().getStringExtra("orderId");
        isProducts = getIntent().getBooleanExtra("isProducts", true);
        if (!isProducts) {
            tvViewDetail.setVisibility(View.GONE);
        }
        // Kept only as a local variable, after being attached and used for the single
        // recommendations request.
        PaySuccessPresenter presenter = new PaySuccessPresenter();
        presenter.attachView(this);
        presenter.getRecommends(orderId);

    }

    /**
     * An empty lecture list shows the empty view. Otherwise the list is cleared and refilled, so a
     * repeated callback replaces the items instead of adding to them.
     */
    public void onSuccess(OrderRecommendsBean data) {
        if (data.getRecommends().getLectures().size() == 0) {
            showEmptyView(paySuccessAdapter);
        } else {
            list.clear();
            list.addAll(data.getRecommends().getLectures());
            paySuccessAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        showEmptyView(paySuccessAdapter);
    }

    @OnClick({R.id.iv_back2, R.id.tv_return_index, R.id.tv_view_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the return button behave the same: they post both refresh events
            // and then close the screen.
            case R.id.iv_back2:
                EventBus.getDefault().post(new UpdateMyDataEvent());
                EventBus.getDefault().post(new UpdateLectureDetailEvent());
                finish();
                break;
            case R.id.tv_return_index:
                EventBus.getDefault().post(new UpdateMyDataEvent());
                EventBus.getDefault().post(new UpdateLectureDetailEvent());
                finish();
                break;
            case R.id.tv_view_detail:
                // 商品
                Intent intent;
                // Products open OrderDetailActivity. Other orders post the lecture-detail event
                // first and then open LectureOrderDetailActivity. Both receive the same orderId
                // extra.
                if (isProducts) {
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else {

                    EventBus.getDefault().post(new UpdateLectureDetailEvent());
                    intent = new Intent(this, LectureOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
                // Posted on both branches after the detail screen is started and before this
                // screen finishes.
                EventBus.getDefault().post(new UpdateMyDataEvent());
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new UpdateMyDataEvent());
        EventBus.getDefault().post(new UpdateLectureDetailEvent());
        super.onBackPressed();
    }
}
