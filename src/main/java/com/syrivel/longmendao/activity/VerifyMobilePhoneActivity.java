/*
 * Verifies a phone number by SMS, then either changes the account's number or binds it to a WeChat
 * account. isBind() makes that choice everywhere it matters: the title, the code type sent with
 * the request, and which presenter call the confirm button makes. Sending a code requests a key,
 * and the key callback requests the code. The returned service is kept in serviceStr and is
 * required before confirming. A change finishes by fetching account info, saving zone and phone
 * and posting UpdateMyDataEvent. A bind saves the token, sets needUpdateApi and posts
 * UpdateMyDataEvent and a successful LoginEvent. Both paths then close the page.
 */
package com.syrivel.longmendao.activity;

import android.text.TextUtils;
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
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.VerifyMobilePhoneContract;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.VerifyMobilePhonePresenter;
import com.syrivel.longmendao.util.CountDownTimerUtils;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证新手机号：给UpdateMobilePhoneActivity传来的"zone"、"phone"发短信验证码，填写后更换手机号；
 * 带非空"openId"时改为给微信账号绑定手机号。
 */
public class VerifyMobilePhoneActivity extends BaseMvpActivity<VerifyMobilePhonePresenter> implements VerifyMobilePhoneContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private VerifyMobilePhonePresenter verifyMobilePhonePresenter;
    private CountDownTimerUtils countDownTimerUtils;
    private LoadingDialog loadingDialog;
    /**
     * zone, phone and openId come only from the intent. With no extras, zone and phone are null,
     * and the header reads "+null null".
     */
    private String zone;
    private String phone;
    private String openId;
    /**
     * 请求验证码成功后返回的service，更换/绑定时带上
     */
    private String serviceStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_mobile_phone;
    }

    @Override
    public void initView() {
        verifyMobilePhonePresenter = new VerifyMobilePhonePresenter();
        verifyMobilePhonePresenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // The timer is given tvSendCode and is cancelled in onDestroy, so it does not outlive the
        // page.
        countDownTimerUtils = new CountDownTimerUtils(tvSendCode, 60000, 1000);
        zone = getIntent().getStringExtra("zone");
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        // An empty openId counts as none here, so the change-number title is shown.
        title.setText(isBind() ? "绑定手机号" : "验证手机号");
        tvPhone.setText("+" + zone + " " + phone);
    }

    /**
     * 有openId是绑定手机号，否则是更换手机号
     */
    private boolean isBind() {
        // Both null and "" mean change. Any other value, even whitespace, means bind.
        return openId != null && !"".equals(openId);
    }

    @Override
    public void onGetKeySuccess(RequestCodePreBean bean) {
        // A null bean ends the flow with no message, and serviceStr stays null, so confirming
        // keeps being refused.
        if (bean != null) {
            // 参数按位置一路传到接口：key、zone、phone、type
            verifyMobilePhonePresenter.getRequestCodeByKey(bean.getKey(), zone, phone, isBind() ? "bind_phone" : "change_phone");
        }
    }

    @Override
    public void onGetCodeSuccess(RequestCodeByKeyBean bean) {
        if (bean != null) {
            // Overwritten on each successful send, so confirming uses the latest service.
            serviceStr = bean.getService();
            ToastUtil.showShort(this, "验证码已发送，请查收");
        }
    }

    /**
     * 更换成功（Presenter只在完成时调一次，且不隐藏加载框）：重新拉取账号信息，由getAccountInfo隐藏加载框
     */
    @Override
    public void onSuccess(Object content) {
        // Nothing on the page changes here. The page stays open until the account info arrives.
        verifyMobilePhonePresenter.getAccountInfo();
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean bean) {
        // The values returned by the server are saved, not this page's zone and phone, so what is
        // stored matches what the account reports.
        SpUtils.putString(this, "zone", bean.getZone());
        SpUtils.putString(this, "phone", bean.getPhone());
        EventBus.getDefault().post(new UpdateMyDataEvent());
        ToastUtil.showShort(this, "修改成功~");
        finish();
    }

    /**
     * 绑定成功后与注册一样保存token并通知登录成功
     */
    @Override
    public void onBindSuccess(SignUpBean bean) {
        SpUtils.putString(this, "token", bean.getToken());
        // The flag is set before the events are posted, so subscribers reacting to them already
        // see it as true.
        AppConstants.needUpdateApi = true;
        EventBus.getDefault().post(new UpdateMyDataEvent());
        ToastUtil.showShort(this, "绑定成功");
        // Posted before finish(). Pages that close on a successful LoginEvent, such as
        // RegisterOrSignUpActivity, close as well.
        EventBus.getDefault().post(new LoginEvent(true));
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("提交中");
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

    @Override
    protected void onDestroy() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back2, R.id.tv_send_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_send_code:
                // No phone check is made here, since the number came from the intent rather than
                // from user input on this page.
                countDownTimerUtils.start();
                verifyMobilePhonePresenter.getRequestKey();
                break;
            case R.id.btn_confirm:
                // A missing service is reported before an empty code, so the user is first sent to
                // request a code.
                if (serviceStr == null) {
                    ToastUtil.showShort(this, "请先获取验证码");
                    return;
                }
                String code = edtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(this, "请输入验证码");
                    return;
                }
                if (isBind()) {
                    // 按位置传：Presenter前面补上"weixin"和app_id后，依次落到接口的uid、service、zone、phone、code
                    verifyMobilePhonePresenter.bindPhone(openId, serviceStr, zone, phone, code);
                } else {
                    // 按Presenter的形参名(key, code, phone, extra)传
                    verifyMobilePhonePresenter.changePhone(serviceStr, code, phone, zone);
                }
                break;
        }
    }
}
