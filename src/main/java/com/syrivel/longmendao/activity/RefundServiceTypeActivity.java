/*
 * Lets the user pick one of two refund service types for an order item before filling in the
 * request. The item data arrives as a parcelable returnBody extra and is shown in the header. Each
 * option row stamps a type on that same object and passes it on to ApplyRefundActivity. The screen
 * stays open until an UpdateOrderDetailEvent arrives, which closes it.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.ReturnBodyBean;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.presenter.RefundServiceTypePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundServiceTypeActivity extends BaseMvpActivity<RefundServiceTypePresenter> {

    @BindView(R.id.iv_back2)
    ImageView        ivBack2;
    @BindView(R.id.title)
    TextView         title;
    @BindView(R.id.lin_top)
    LinearLayout     linTop;
    @BindView(R.id.iv_book_img)
    ImageView        ivBookImg;
    @BindView(R.id.tv_book_name)
    TextView         tvBookName;
    @BindView(R.id.tv_book_introduce)
    TextView         tvBookIntroduce;
    @BindView(R.id.lin_refund_type_drawback)
    LinearLayout     linRefundTypeDrawback;
    @BindView(R.id.lin_double_refund)
    LinearLayout     linDoubleRefund;
    /**
     * Read from the intent in initView and reused by both option clicks; initView expects the
     * extra to be present.
     */
    private ReturnBodyBean returnBody;

    @Override
    public void initView() {
        title.setText("选择服务类型");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        //获取intent
        returnBody = getIntent().getParcelableExtra("returnBody");
        //加载照片
        Glide.with(this).load(returnBody.getImg_url()).into(ivBookImg);
        //设置书名
        tvBookName.setText(returnBody.getBook_name());
        tvBookIntroduce.setText(returnBody.getBook_detail());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_service_type;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back2, R.id.lin_double_refund, R.id.lin_refund_type_drawback})
    public void onClick(View v) {
        // The switch runs on the clicked view's id, because the binding sends all three views to
        // this one method.
        switch (v.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_double_refund:
                Intent intent1 = new Intent(this, ApplyRefundActivity.class);
                // The double-refund row sends type "refund" and the drawback row sends "return";
                // both change the same object, so the latest tap decides the type.
                returnBody.setType("refund");
                intent1.putExtra("returnBody", returnBody);
                startActivity(intent1);
                break;
            case R.id.lin_refund_type_drawback:
                Intent intent2 = new Intent(this, ApplyRefundActivity.class);
                returnBody.setType("return");
                intent2.putExtra("returnBody", returnBody);
                startActivity(intent2);
                break;
        }
    }


    /**
     * MAIN mode runs finish on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderDetail(UpdateOrderDetailEvent event) {
        //更新完数据就关闭
        finish();

    }
}
