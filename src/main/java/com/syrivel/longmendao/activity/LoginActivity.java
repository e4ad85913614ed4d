/*
 * Handles sign-in by phone number and password, with links to code sign-in, registration, password
 * recovery and WeChat sign-in. initView creates and attaches the presenter, then fills the zone
 * and phone from the launching intent. A login click checks the input, shows a blocking dialog and
 * calls the presenter. A non-empty token in onSuccess is saved and triggers an account-info
 * request. The account data arrives in getAccountInfoSuccess, which saves it to prefs and posts a
 * LoginEvent. That event comes back to loginSuccess, which closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Context;
import android.content.Intent;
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
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.LoginContract;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.LoginPresenter;
import com.syrivel.longmendao.util.DeviceUtils;
import com.syrivel.longmendao.util.LoginUtils;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.lin_toggle_login_type)
    LinearLayout linToggleLoginType;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;

    /**
     * Created and attached in initView, so every click and callback below assumes initView has
     * already run.
     */
    private LoginPresenter loginPresenter;
    /**
     * Starts false, which matches the masked password field; each tap on the eye icon flips it.
     */
    private boolean isShowPassword = false;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Filled from the launching intent and passed on to login and to the code-login and register
     * screens.
     */
    private String zone = "";
    private String phone = "";
    /**
     * Shared by the login click and showLoading/hideLoading; hideLoading dismisses whichever
     * dialog was stored last and then clears the field.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        title.setText("登录");
        ivBack2.setVisibility(View.VISIBLE);
        linTop.setPadding(0,getStatusBarHeight(),0,0);

        // getStringExtra returns null for a missing extra, so zone and phone can become null here,
        // replacing their empty defaults.
        Intent intent = getIntent();
        if (intent != null) {
            zone = intent.getStringExtra("zone");
            phone = intent.getStringExtra("phone");
            SpUtils.putString(this,"zone",zone);
            edtLoginPhone.setText(phone);
            // The phone box is not focusable, which is why login sends the phone field from the
            // intent and not the box's text.
            edtLoginPhone.setFocusable(false);
        }

        // A uuid is created only when none is stored or it is empty, so it stays the same across
        // later logins.
        if (SpUtils.getString(this, "uuid") == null || "".equals(SpUtils.getString(this, "uuid"))) {
            SpUtils.putString(this, "uuid", DeviceUtils.getUniqueID());
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("登录中");
        // Not cancelable, so the user cannot dismiss it while the request is running; only
        // hideLoading removes it.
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
    public void onSuccess(LoginBean loginBean) {
        // A null result is ignored; the dialog and screen stay as they are.
        if (loginBean != null) {
            if (loginBean.getToken() == null || "".equals(loginBean.getToken())) {
                //token为空，表示登录失败，显示msg信息
                ToastUtil.showShort(this, loginBean.getMsg());
            } else {
                // The token is stored before the account-info request, because that request runs
                // only after a token has been received.
                SpUtils.putString(this, "token", loginBean.getToken());
                AppConstants.needUpdateApi = true;
                loginPresenter.getAccountInfo();
            }
        }
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean accountInfoBean) {
        // The WeChat sign-in path ends in the same shared method, so both paths save the same
        // keys.
        saveAccountInfo(this, accountInfoBean);
    }

    /**
     * Saves the signed-in account's info and announces the log-in; the WeChat log-in
     * (WXEntryActivity) ends here too.
     */
    public static void saveAccountInfo(Context context, AccountInfoBean accountInfoBean) {
        SpUtils.putString(context, "account_id", accountInfoBean.getAccount_id());
        SpUtils.putString(context, "zone", accountInfoBean.getZone());
        SpUtils.putString(context, "phone", accountInfoBean.getPhone());
        SpUtils.putString(context, "nickname", accountInfoBean.getNickname());
        SpUtils.putString(context, "avatar", accountInfoBean.getAvatar());
        SpUtils.putString(context, "gender", accountInfoBean.getGender());
        SpUtils.putString(context, "detail", accountInfoBean.getDetail());

        // Both events are posted after every pref is written, so subscribers read the new values.
        // LoginEvent goes last, and LoginActivity also receives it and closes.
        EventBus.getDefault().post(new UpdateMyDataEvent());
        ToastUtil.showShort(context, "登录成功");
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent event) {
        // A LoginEvent with false leaves the screen open; only a success closes it.
        if (event.isSuccess()) {
            finish();
        }
    }


    @OnClick({R.id.lin_toggle_login_type, R.id.tv_forget_password, R.id.btn_login, R.id.iv_wechat_login, R.id.tv_register, R.id.iv_back2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_toggle_login_type:
                // The code-login and register screens get the same zone and phone this screen
                // received, so the user does not retype them.
                Intent intent = new Intent(this, LoginByCodeActivity.class);
                intent.putExtra("zone", zone);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.tv_register:
                Intent intent2 = new Intent(this, RegisterActivity.class);
                intent2.putExtra("zone", zone);
                intent2.putExtra("phone", phone);
                startActivity(intent2);
                break;
            case R.id.tv_forget_password:
                Intent intent1 = new Intent(this, RetrievePasswordActivity.class);
                startActivity(intent1);
                break;

            case R.id.btn_login:
                //手机检查
                if (!loginPresenter.checkPhone(edtLoginPhone.getText().toString())) {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                    return;
                }
                //密码为空
                String password = edtLoginPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(this, "请输入密码~");
                    return;
                }
                // The length check comes after the empty check, so "" gets the "enter password"
                // toast. A 5-character password such as "abc12" gets the minimum-length toast, and
                // "abc123" passes.
                if (password.length() < 6) {
                    ToastUtil.showShort(this, "密码不少于6位");
                    return;
                }

                // The dialog is shown directly here, before the request, so a second tap cannot
                // start another login while it is open.
                loadingDialog = LoadingDialog.newInstance("登录中，请稍等~");
                loadingDialog.setCancelable(false);
                loadingDialog.show(getFragmentManager());

                // Success arrives in onSuccess; the dialog stays up until hideLoading is called.
                loginPresenter.login(zone, phone, edtLoginPassword.getText().toString());
                break;
            case R.id.iv_wechat_login:
                LoginUtils.loginByWechat(this);
                break;
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    @OnClick(R.id.iv_eye)
    public void onClick() {
        // The first tap makes isShowPassword true, so the branch below shows plain text with
        // eye_icon_2; the next tap masks the text again with eye_icon.
        isShowPassword = !isShowPassword;
        if (!isShowPassword) {
            edtLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.eye_icon);
        } else {
            edtLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivEye.setImageResource(R.mipmap.eye_icon_2);
        }

    }
}
