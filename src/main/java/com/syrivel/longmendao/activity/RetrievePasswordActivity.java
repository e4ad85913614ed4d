/*
 * Runs the password reset in three network steps, each started by the callback of the step before.
 * Tapping send code validates the number, stores it in phone, starts the countdown on the button
 * and asks the presenter for a key. onGetKeySuccess turns that key into a code request, and
 * onGetCodeSuccess stores the returned service. The reset is submitted only once a service exists,
 * a code has been entered and the new password has at least six characters, and onSuccess then
 * closes the page. The eye icon switches the new password between hidden and shown.
 */
package com.syrivel.longmendao.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.contract.RetrievePasswordContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.RetrievePasswordPresenter;
import com.syrivel.longmendao.util.CheckUtil;
import com.syrivel.longmendao.util.CountDownTimerUtils;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

/**
 * 找回密码：先请求key，再用key请求短信验证码（得到service），最后带service、区号、手机号、验证码和新密码重置。
 * 区号取上次登录存的"zone"，没有则为86。
 */
public class RetrievePasswordActivity extends BaseMvpActivity<RetrievePasswordPresenter> implements RetrievePasswordContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout toolbarContentLy;
    @BindView(R.id.edt_retrievePassword_phone)
    EditText edtRetrievePasswordPhone;
    @BindView(R.id.edt_retrievePassword_code)
    EditText edtRetrievePasswordCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.btn_register)
    Button btnRegister;
    private RetrievePasswordPresenter retrievePasswordPresenter;
    private CountDownTimerUtils countDownTimerUtils;
    private LoadingDialog loadingDialog;
    /**
     * Starts as false, so the password field begins hidden and the first tap on the eye shows it.
     */
    private boolean isShowPassword = false;
    /**
     * Default used when nothing is saved under "zone".
     */
    private String zone = "86";
    /**
     * 发送验证码时的手机号，重置时用同一个号码
     */
    private String phone;
    /**
     * 请求验证码成功后返回的service，重置密码时带上
     */
    private String serviceStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initView() {
        retrievePasswordPresenter = new RetrievePasswordPresenter();
        retrievePasswordPresenter.attachView(this);
        tvTitle.setText("找回密码");
        toolbarContentLy.setPadding(0, getStatusBarHeight(), 0, 0);
        // The timer is given tvSendCode and is cancelled in onDestroy, so it does not keep running
        // after the page closes.
        countDownTimerUtils = new CountDownTimerUtils(tvSendCode, 60000, 1000);
        String savedZone = SpUtils.getString(this, "zone");
        if (!TextUtils.isEmpty(savedZone)) {
            zone = savedZone;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView created the timer.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onGetKeySuccess(RequestCodePreBean bean) {
        // A null bean ends the flow with no message: no code is requested and serviceStr stays
        // null, so the reset keeps being refused.
        if (bean != null) {
            // 参数按位置一路传到接口：key、zone、phone、type
            retrievePasswordPresenter.getRequestCodeByKey(bean.getKey(), zone, phone, "reset_password");
        }
    }

    @Override
    public void onGetCodeSuccess(RequestCodeByKeyBean bean) {
        if (bean != null) {
            // This is overwritten on every successful send, so the reset uses the service from the
            // latest code request.
            serviceStr = bean.getService();
            ToastUtil.showShort(this, "验证码已发送，请查收");
        }
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtil.showShort(this, "密码重置成功");
        finish();
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call. hideLoading nulls the field, so a second hide does
        // nothing.
        loadingDialog = LoadingDialog.newInstance("提交中");
        // Not cancellable, so the user cannot close it while the request is running.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @OnClick({R.id.iv_back2, R.id.tv_send_code, R.id.iv_eye, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_send_code:
                // The field is read and trimmed twice, once here to validate it and once below to
                // store it.
                if (!CheckUtil.isMobileNO(edtRetrievePasswordPhone.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                    return;
                }
                // The number is stored only after it passes. Editing the field later does not
                // change the number the reset is sent with, which stays the one the code went to.
                phone = edtRetrievePasswordPhone.getText().toString().trim();
                countDownTimerUtils.start();
                retrievePasswordPresenter.getRequestKey();
                break;
            case R.id.iv_eye:
                isShowPassword = !isShowPassword;
                // The flag is flipped first, then read. For example, the first tap sets it to
                // true, shows plain text and switches the icon to eye_icon_2.
                if (!isShowPassword) {
                    edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.eye_icon);
                } else {
                    edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.eye_icon_2);
                }
                break;
            case R.id.btn_register:
                resetPassword();
                break;
        }
    }

    private void resetPassword() {
        // serviceStr stays null until a code request succeeds, and by then phone has already been
        // set by the send-code tap.
        if (serviceStr == null) {
            ToastUtil.showShort(this, "请先获取验证码");
            return;
        }
        String code = edtRetrievePasswordCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }
        // Unlike the code, the password is not trimmed, so spaces count toward its length and
        // become part of it. "abc 12" has 6 characters and passes.
        String password = edtNewPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showShort(this, "密码不少于6位");
            return;
        }
        retrievePasswordPresenter.resetPsd(serviceStr, zone, phone, code, password);
    }
}
