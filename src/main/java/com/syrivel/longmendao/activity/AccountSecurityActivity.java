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
import com.syrivel.longmendao.contract.AccounSecurityContract;
import com.syrivel.longmendao.presenter.AccountSecurityPresenter;

/**
 * 账号与安全：每一行打开一个页面（修改密码、绑定手机号、解绑微信、实名认证），本页不发请求。
 */
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityPresenter> implements AccounSecurityContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_modify_password)
    LinearLayout linModifyPassword;
    @BindView(R.id.lin_bind_phone)
    LinearLayout linBindPhone;
    @BindView(R.id.lin_unbind_wechat)
    LinearLayout linUnbindWechat;
    @BindView(R.id.lin_certification)
    LinearLayout linCertification;
    private AccountSecurityPresenter accountSecurityPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        accountSecurityPresenter = new AccountSecurityPresenter();
        accountSecurityPresenter.attachView(this);
        title.setText("账号与安全");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @OnClick({R.id.iv_back2, R.id.lin_modify_password, R.id.lin_bind_phone, R.id.lin_unbind_wechat, R.id.lin_certification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_modify_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.lin_bind_phone:
                startActivity(new Intent(this, BindMobilePhoneActivity.class));
                break;
            case R.id.lin_unbind_wechat:
                startActivity(new Intent(this, UnbindWechatActivity.class));
                break;
            case R.id.lin_certification:
                startActivity(new Intent(this, CertificationActivity.class));
                break;
        }
    }
}
