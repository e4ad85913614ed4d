/*
 * Screen that shows the user's bound phone number in masked form and offers a link to change it.
 * initView sets the title and top padding and fills the number from SpUtils; the change tap starts
 * UpdateMobilePhoneActivity and closes this screen, and the back tap only closes it.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.BindMobilePhoneContract;
import com.syrivel.longmendao.presenter.BindMobilePhonePresenter;
import com.syrivel.longmendao.util.CheckUtil;
import com.syrivel.longmendao.util.SpUtils;

/**
 * Implements BindMobilePhoneContract.View, whose onSuccess receives a BaseObjectBean of LoginBean.
 */
public class BindMobilePhoneActivity extends BaseMvpActivity<BindMobilePhonePresenter> implements BindMobilePhoneContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_bind_mobile_phone)
    TextView tvBindMobilePhone;
    @BindView(R.id.tv_bind_update_phone_num)
    TextView tvBindUpdatePhoneNum;

    @Override
    public void initView() {
        title.setText("绑定手机号");
        // Pads the top bar by getStatusBarHeight so its content sits below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // Shows the phone stored under "phone" in SpUtils, its middle four digits masked.
        tvBindMobilePhone.setText(CheckUtil.getStarMobile(SpUtils.getString(this, "phone")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile_phone;
    }

    /**
     * Taps on the back image and the change-number text are routed here by
     * BindMobilePhoneActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back2, R.id.tv_bind_update_phone_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_bind_update_phone_num:
                // The new screen is started before this one finishes, so pressing back there does
                // not return to this screen.
                startActivity(new Intent(this, UpdateMobilePhoneActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }
}
