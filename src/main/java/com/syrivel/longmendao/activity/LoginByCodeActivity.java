/*
 * Lets a user sign in with an SMS code for a phone number handed in by the launching intent.
 * Sending a code takes two round trips through the presenter. The first asks for a key. The second
 * sends that key with the zone and phone, and its reply yields a service string that the login
 * request later sends along with the typed code. A successful login saves the token and posts a
 * LoginEvent, which this activity also receives and uses to close itself. The zone can be changed
 * through a country picker started with request code 111.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.LoginByCodeContract;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.LoginByCodePresenter;
import com.syrivel.longmendao.util.CountDownTimerUtils;
import com.syrivel.longmendao.util.LoginUtils;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class LoginByCodeActivity extends BaseMvpActivity<LoginByCodePresenter> implements LoginByCodeContract.View {

    @BindView(R.id.tv_register_country_code)
    TextView tvRegisterCountryCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.edt_login_by_code_phone)
    EditText edtLoginByCodePhone;
    @BindView(R.id.edt_login_by_code)
    EditText edtLoginByCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.lin_toggle_login_type)
    LinearLayout linToggleLoginType;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    /**
     * zone holds the dialling code without a plus sign. It goes to the code and login requests and
     * is shown with a "+" prefix.
     */
    private String zone = "";
    private String phone = "";

    /**
     * Stays null until onGetCodeSuccess runs, so a login pressed before a code has arrived passes
     * null as the service.
     */
    private String serviceStr;
    private LoginByCodePresenter presenter;
    private LoadingDialog loadingDialog;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_code;
    }


    @Override
    public void initView() {
        presenter = new LoginByCodePresenter();
        presenter.attachView(this);
        title.setText("登录");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, so an absent "zone" or "phone"
            // replaces the empty defaults with null.
            zone = intent.getStringExtra("zone");
            phone = intent.getStringExtra("phone");

            edtLoginByCodePhone.setText(phone);
            // The box is locked because the code and login requests use the phone field set here,
            // not the box's text.
            edtLoginByCodePhone.setFocusable(false);
        }
        tvRegisterCountryCode.setText("+" + zone);
    }


    @Override
    public void onSuccess(LoginBean bean) {
        if (bean != null) {
            //  登陆成功
            SpUtils.putString(this, "token", bean.getToken());
            AppConstants.needUpdateApi = true;
            EventBus.getDefault().post(new UpdateMyDataEvent());
            ToastUtil.showShort(this, "登录成功");
            // This activity subscribes to LoginEvent itself, so posting true here ends in
            // loginSuccess calling finish.
            EventBus.getDefault().post(new LoginEvent(true));
        }
    }

    @Override
    public void onGetKeySuccess(RequestCodePreBean bean) {
        if (bean != null) {
            String key = bean.getKey();
            // Second step of sending a code: the key from the first reply goes out with the
            // current zone, phone and the purpose tag "login_sms".
            presenter.getRequestCodeByKey(key, zone, phone, "login_sms");
        }
    }

    @Override
    public void onGetCodeSuccess(RequestCodeByKeyBean bean) {
        if (bean != null) {
            // The service string is kept in memory for loginBySMS and also saved under "service"
            // in shared preferences.
            serviceStr = bean.getService();
            SpUtils.putString(this, "service", serviceStr);
            ToastUtil.showShort(this, "验证码已发送，请查收");
        }
    }

    @Override
    public void onError(Throwable e) {
        // 显示服务端返回的错误信息
        if (e instanceof HttpException) {
            // Only HTTP errors show a message: the error body is parsed with the LoginBean shape
            // and its msg is toasted. Other throwables, and bodies that fail to read or parse,
            // show nothing.
            ResponseBody responseBody = ((HttpException) e).response().errorBody();
            try {
                String errorMsg = responseBody.string();
                LoginBean bean = new Gson().fromJson(errorMsg, LoginBean.class);
                ToastUtil.showShort(this, bean.getMsg());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_send_code, R.id.iv_back2, R.id.lin_toggle_login_type, R.id.btn_login, R.id.iv_wechat_login, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String code = edtLoginByCode.getText().toString();
                // An empty code is refused locally and no request is made.
                if (code.isEmpty()) {
                    ToastUtil.showShort(this, "请输入验证码");
                } else {
                    // A non-cancellable dialog covers the screen until hideLoading dismisses it.
                    loadingDialog = LoadingDialog.newInstance("登录中，请稍等~");
                    loadingDialog.setCancelable(false);
                    loadingDialog.show(getFragmentManager());
                    presenter.loginBySMS(serviceStr, zone, phone, code);
                }
                break;
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_wechat_login:
                //微信登录
                LoginUtils.loginByWechat(this);
                break;
            case R.id.lin_toggle_login_type:
                // Switching login type is done by closing this screen, which returns to the screen
                // below it in the back stack.
                finish();
                break;
            case R.id.tv_register:
                // Registration is started with the same zone and phone this screen holds.
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("zone", zone);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.tv_send_code:
                //  获取短信验证
                String typedPhone = edtLoginByCodePhone.getText().toString();
                // Only the typed text is checked here; the requests below use the phone field
                // taken from the intent.
                if (!presenter.checkPhone(typedPhone)) {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                    return;
                }
                //开启倒计时
                countDownTimerUtils = new CountDownTimerUtils(tvSendCode, 60000, 1000);
                countDownTimerUtils.start();

                presenter.getRequestKey();
                break;
        }
    }


    @OnClick(R.id.tv_register_country_code)
    public void onClick() {
        // Request code 111 is the one matched in onActivityResult.
        startActivityForResult(new Intent(getApplicationContext(), PickActivity.class), 111);
    }

    @Override
    public void hideLoading() {
        // Clearing the field after dismissing makes a repeated call do nothing and lets the next
        // login create a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Request 111 returns the chosen country as JSON under "country"; the zone and the displayed
     * code label are updated from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            if (country != null) {
                zone = String.valueOf(country.code);
                tvRegisterCountryCode.setText("+" + country.code);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent loginEvent) {
        // Any successful LoginEvent on the bus closes this screen, not only the one posted by
        // onSuccess.
        if (loginEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever requested. Cancelling stops further ticks on the send-code
        // label once the activity is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
