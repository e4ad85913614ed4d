/*
 * Runs phone sign-up in three network steps through RegisterPresenter: a key request, a code
 * request made with that key, and the sign-up itself. Tapping send-code checks the typed phone,
 * starts a 60-second countdown and asks for a key. onSuccess forwards the key with zone and phone
 * to request a verification code, and getRequestCodeByKeySuccess stores the returned service
 * string that signUp later sends. zone and phone come from the launching intent. A successful
 * sign-up saves the token, posts events and opens identity selection, and any successful
 * LoginEvent closes this screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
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
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.RegisterContract;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.RegisterPresenter;
import com.syrivel.longmendao.util.CountDownTimerUtils;
import com.syrivel.longmendao.util.DeviceUtils;
import com.syrivel.longmendao.util.LoginUtils;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.iv_back)
    ImageView     ivBack;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.toolbar_content_ly)
    LinearLayout  toolbarContentLy;
    @BindView(R.id.edt_register_phone)
    EditText      edtRegisterPhone;
    @BindView(R.id.tv_send_code)
    TextView      tvSendCode;
    @BindView(R.id.edt_register_code)
    EditText      edtRegisterCode;
    @BindView(R.id.edt_register_password)
    EditText      edtRegisterPassword;
    @BindView(R.id.btn_register)
    Button        btnRegister;
    @BindView(R.id.tv_agreement)
    TextView      tvAgreement;
    @BindView(R.id.iv_wechat_login)
    ImageView     ivWechatLogin;
    @BindView(R.id.iv_eye)
    ImageView     ivEye;
    @BindView(R.id.edt_register_nick)
    EditText      edtRegisterNick;
    /**
     * Toggled by the eye icon; false means the password is masked.
     */
    private boolean               isShowPassword = false;
    private CountDownTimerUtils   countDownTimerUtils;
    private RegisterPresenter     registerPresenter;
    /**
     * Service string from the code request; null until getRequestCodeByKeySuccess runs, and then
     * sent with signUp.
     */
    private String                serviceStr;
    /**
     * Start empty but are replaced in initView by the intent extras, which are null when an extra
     * is absent.
     */
    private String                zone           = "";
    private String                phone          = "";
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        registerPresenter = new RegisterPresenter();
        registerPresenter.attachView(this);
        tvTitle.setText("注册");
        // Counts 60000 ms in 1000 ms ticks on the send-code view; cancelled in onDestroy.
        countDownTimerUtils = new CountDownTimerUtils(tvSendCode, 60000, 1000);
        //设置标题栏padding为状态栏高度
        toolbarContentLy.setPadding(0, getStatusBarHeight(), 0, 0);
        //如果sp中没有保存uuid就用生成的替代，有就用保存的
        if (SpUtils.getString(this, "uuid") == null || "".equals(SpUtils.getString(this, "uuid"))) {
            // A new id is stored only when the saved uuid is null or empty, so later launches
            // reuse the stored one.
            SpUtils.putString(this, "uuid", DeviceUtils.getUniqueID());
        }

        Intent intent = getIntent();
        // The phone field shows the passed phone and cannot take focus, so the code and sign-up
        // use the intent's number.
        if (intent != null) {
            zone = intent.getStringExtra("zone");
            phone = intent.getStringExtra("phone");
            edtRegisterPhone.setText(phone);
            edtRegisterPhone.setFocusable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating tvSendCode after the activity is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Each call makes a new non-cancelable dialog and overwrites the field, so hideLoading
        // dismisses only the latest one.
        loadingDialog = LoadingDialog.newInstance("注册中，请稍等~");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null)
            loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(RequestCodePreBean requestCodePreBean) {
        // Step two: the key from the first response goes straight into the code request, with the
        // purpose "sign_up".
        if (requestCodePreBean != null) {
            String key = requestCodePreBean.getKey();
            //发送请求验证码的请求
            registerPresenter.getRequestCodeByKey(key, zone, phone, "sign_up");
        }
    }

    @Override
    public void getRequestCodeByKeySuccess(RequestCodeByKeyBean requestCodeByKeyBean) {
        if (requestCodeByKeyBean != null) {
            // The service value is kept both in the field for signUp and in SpUtils under
            // "service".
            serviceStr = requestCodeByKeyBean.getService();
            //保存到本地
            SpUtils.putString(this, "service", serviceStr);
            //提示验证码已发送
            ToastUtil.showShort(this, "验证码已发送，请查收");
        }

    }

    @Override
    public void signUpSuccess(SignUpBean signUpBean) {
        ToastUtil.showShort(this, "注册成功！");
        // The token is stored before the events are posted, so their handlers run after it is
        // saved.
        SpUtils.putString(this, "token", signUpBean.getToken());
        AppConstants.needUpdateApi = true;
        EventBus.getDefault().post(new UpdateMyDataEvent());
        startActivity(new Intent(this, ChooseIdentityActivity.class));
        // loginSuccess in this activity also receives this event and finishes it once
        // ChooseIdentityActivity has been started.
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.iv_eye, R.id.btn_register, R.id.iv_wechat_login, R.id.tv_agreement})
    public void onClick(View view) {
        // Send-code checks only the typed phone; the requests themselves use the zone and phone
        // fields from the intent.
        switch (view.getId()) {
            //验证码
            case R.id.tv_send_code:
                //判断输入是否合法
                if (registerPresenter.checkPhone(edtRegisterPhone.getText().toString())) {
                    //开始倒数
                    countDownTimerUtils.start();
                    //请求一个key
                    registerPresenter.getRequestCode();
                } else {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                }
                break;
            //注册
            case R.id.btn_register:
                // Code, password and nick are read at tap time; serviceStr is whatever the last
                // code request returned, or null if none has.
                registerPresenter.signUp(serviceStr, zone, phone, edtRegisterCode
                                                 .getText()
                                                 .toString(), edtRegisterPassword
                                                 .getText()
                                                 .toString(), edtRegisterNick
                                                 .getText()
                                                 .toString());
                showLoading();
                break;
            case R.id.iv_back:
                finish();
                break;
            //显示密码的小眼睛
            case R.id.iv_eye:
                // Each tap flips the flag; e.g. from false it becomes true, which shows plain text
                // and the second eye icon.
                isShowPassword = !isShowPassword;
                if (!isShowPassword) {
                    //隐藏密码
                    edtRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.eye_icon);
                } else {
                    //显示密码
                    edtRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setImageResource(R.mipmap.eye_icon_2);
                }
                break;
            //微信登录
            case R.id.iv_wechat_login:
                // If this login ends in a successful LoginEvent, loginSuccess closes this screen.
                LoginUtils.loginByWechat(this);
                break;
            //用户协议
            case R.id.tv_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://app-host.example/static/terms-of-use.html");
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent loginEvent) {
        // A LoginEvent that reports failure leaves the screen open.
        if (loginEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts into event delivery, which loginSuccess needs to receive LoginEvent.
        return true;
    }

}
