/*
 * Screen for binding an Alipay account, with fields for the account, the name and a password.
 * initView sets the title text and pads the top bar; the back tap closes the screen. It implements
 * BindAlipayContract.View, whose callbacks receive a BaseObjectBean of LoginBean on success, a
 * Throwable on error, and loading show and hide signals.
 */
package com.syrivel.longmendao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.BindAlipayContract;
import com.syrivel.longmendao.presenter.BindAlipayPresenter;

/**
 * The presenter type is given to BaseMvpActivity as its type argument; this class does not create
 * one itself.
 */
public class BindAlipayActivity extends BaseMvpActivity<BindAlipayPresenter> implements BindAlipayContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.edt_alipay_account)
    EditText edtAlipayAccount;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void initView() {
        // Only the title and top padding are set here; the three input fields start empty.
        title.setText("绑定支付宝账号");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    /**
     * Taps on the back image and the confirm text reach here through
     * BindAlipayActivity_ViewBinding, and the view id selects the case.
     */
    @OnClick({R.id.iv_back2, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                // Closes the screen without reading any of the input fields.
                finish();
                break;
            case R.id.tv_confirm:

                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }
}
