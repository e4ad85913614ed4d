/*
 * Lets the user type a phone number and then go on to either password login or registration,
 * passing the zone and trimmed number as extras. initView() must run before any click, because it
 * creates the presenter that validates the number and loads the saved zone. The page also
 * subscribes to the event bus, which useEventBus() turns on, so that a successful login elsewhere
 * closes it.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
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
import com.syrivel.longmendao.contract.RegisterOrSignUpActivityContract;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.presenter.RegisterOrSignUpActivityPresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录/注册入口：输入手机号后去密码登录（LoginActivity）或注册（RegisterActivity），
 * 两者都从intent读"zone"和"phone"。登录成功（LoginEvent）后本页关闭。
 */
public class RegisterOrSignUpActivity extends BaseMvpActivity<RegisterOrSignUpActivityPresenter> implements RegisterOrSignUpActivityContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;
    private RegisterOrSignUpActivityPresenter registerOrSignUpPresenter;
    /**
     * 区号，不带"+"；上次登录存过就用存的，否则为86
     */
    private String zone = "86";

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_or_sign_up;
    }

    @Override
    public void initView() {
        registerOrSignUpPresenter = new RegisterOrSignUpActivityPresenter();
        registerOrSignUpPresenter.attachView(this);
        title.setText("登录/注册");
        // Top padding equal to the status bar height keeps the custom title bar below the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        String savedZone = SpUtils.getString(this, "zone");
        // An empty or missing saved value keeps the 86 default. For example, a saved "852" is
        // shown as "+852".
        if (!TextUtils.isEmpty(savedZone)) {
            zone = savedZone;
        }
        tvZone.setText("+" + zone);
    }

    @OnClick({R.id.iv_back2, R.id.btn_login, R.id.btn_sign_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.btn_login:
            case R.id.btn_sign_up:
                // The number is trimmed so stray spaces do not fail the check, and the same
                // trimmed string is what gets passed on.
                String phone = edtPhone.getText().toString().trim();
                if (!registerOrSignUpPresenter.checkPhone(phone)) {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                    return;
                }
                // Both buttons share this branch. Only the target class differs, chosen by the
                // clicked view's id, and both get identical extras.
                Intent intent = new Intent(this, view.getId() == R.id.btn_login ? LoginActivity.class : RegisterActivity.class);
                intent.putExtra("zone", zone);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
        }
    }

    /**
     * 与LoginActivity一样，任何成功的LoginEvent都关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginEvent event) {
        // A failed LoginEvent leaves the page open so the user can try again.
        if (event.isSuccess()) {
            finish();
        }
    }
}
