/*
 * Builds the settings screen: a list of rows that open other screens, a switch whose state is kept
 * in shared preferences, version and image-cache labels, and a button that logs in or logs out.
 * initView() picks the button text from isLogin() and attaches its own MySettingPresenter, which
 * is later used to log out. When the presenter reports success, onSuccess clears the stored
 * session, tells other screens through EventBus, and moves to the sign-up screen. Most rows first
 * check login and send a logged-out user to goToLogin() instead.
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
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.MySettingContract;
import com.syrivel.longmendao.event.LogoutEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.SwitchButton;
import com.syrivel.longmendao.presenter.MySettingPresenter;
import com.syrivel.longmendao.util.DeviceUtils;
import com.syrivel.longmendao.util.GlideCacheUtil;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MySettingActivity extends BaseMvpActivity<MySettingPresenter> implements MySettingContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_setting_personal_information)
    LinearLayout linSettingPersonalInformation;
    @BindView(R.id.lin_setting_account_security)
    LinearLayout linSettingAccountSecurity;
    @BindView(R.id.lin_setting_address)
    LinearLayout linSettingAddress;
    @BindView(R.id.lin_setting_prefer_setting)
    LinearLayout linSettingPreferSetting;
    @BindView(R.id.lin_setting_feedback)
    LinearLayout linSettingFeedback;
    @BindView(R.id.lin_setting_language_setting)
    LinearLayout linSettingLanguageSetting;
    @BindView(R.id.lin_setting_douwnload)
    LinearLayout linSettingDouwnload;
    @BindView(R.id.lin_setting_about_us)
    LinearLayout linSettingAboutUs;
    @BindView(R.id.lin_setting_version)
    LinearLayout linSettingVersion;
    @BindView(R.id.lin_setting_clear_cache)
    LinearLayout linSettingClearCache;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    private MySettingPresenter mySettingPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initView() {
        // The same button serves both states, and the label set here must agree with the isLogin()
        // check in the tv_logout case.
        if (!isLogin()) {
            tvLogout.setText("登录");
        } else {
            tvLogout.setText("退出登录");
        }
        // A fresh presenter is created and attached to this view here, before any click can reach
        // mySettingPresenter.logout().
        mySettingPresenter = new MySettingPresenter();
        mySettingPresenter.attachView(this);
        title.setText("设置");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // The switch state is stored under "2g3g4g" and defaults to STATE_ON when unset. Each
        // change is written back straight away.
        switchButton.setCurrstate(SpUtils.getInt(this, "2g3g4g", SwitchButton.STATE_ON));
        switchButton.setOnChangeListener(currstate -> SpUtils.putInt(this, "2g3g4g", currstate));
        // The version label shows the name returned by DeviceUtils.getVerName().
        tv_version.setText(DeviceUtils.getVerName());
        // The cache label shows the size string from GlideCacheUtil, measured once when the screen
        // opens.
        tv_cache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    /**
     * This runs as the result of a logout request, and it performs every client-side cleanup
     * before leaving the screen.
     */
    @Override
    public void onSuccess(Object o) {
        ToastUtil.showShort(this, "成功退出登录~");
        // The token and the coupon flag are removed before any event is posted, so handlers of
        // those events no longer find them stored.
        SpUtils.remove(this, "token");
        SpUtils.remove(this, "isTookCoupon");
        // Setting this shared flag signals other code that API data should be refreshed.
        AppConstants.needUpdateApi = true;
        // Two separate events go out: one asks for the user's data to be refreshed, and one
        // announces the logout.
        EventBus.getDefault().post(new UpdateMyDataEvent());
        EventBus.getDefault().post(new LogoutEvent());
        // After a successful logout the user lands on the register or sign-up screen, and this
        // screen is finished so Back does not return to it.
        startActivity(new Intent(this, RegisterOrSignUpActivity.class));
        finish();
    }

    @OnClick({R.id.lin_setting_personal_information, R.id.lin_setting_account_security, R.id.lin_setting_address, R.id.lin_setting_prefer_setting,
            R.id.lin_setting_feedback, R.id.lin_setting_language_setting, R.id.lin_setting_about_us, R.id.lin_setting_version, R.id.tv_logout,
            R.id.lin_setting_clear_cache})
    public void onClick(View view) {
        // Ids listed in the annotation but lacking a case here, such as the language and version
        // rows, fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.lin_setting_personal_information:
                // Logged-out users go to goToLogin(), and the early return skips the
                // startActivity() below.
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                startActivity(new Intent(this, PersonalInfomationActivity.class));
                break;
            case R.id.lin_setting_account_security:
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.lin_setting_address:
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                startActivity(new Intent(this, MyAddressActivity.class));
                break;
            case R.id.lin_setting_prefer_setting: {
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                Intent intent = new Intent(MySettingActivity.this, ChooseInterestingTypeActivity.class);
                // The boolean extra tells ChooseInterestingTypeActivity that it was opened from
                // settings. The block braces give this case's local intent its own scope.
                intent.putExtra("isFromSetting", true);
                startActivity(intent);
            }
            break;
            case R.id.lin_setting_feedback:
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.lin_setting_about_us:
                // About Us is the only row that opens without a login check.
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.lin_setting_clear_cache:
                // The clear runs on this thread between showLoading() and hideLoading().
                showLoading();
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                hideLoading();
                // The label is set to "0kb" directly rather than measured again after clearing.
                tv_cache.setText("0kb");
                showToast("缓存已清除");
                break;
            case R.id.tv_logout:
                // A logged-out user goes straight to the sign-up screen. No presenter call is
                // made, and this screen finishes.
                if (!isLogin()) {
                    startActivity(new Intent(this, RegisterOrSignUpActivity.class));
                    finish();
                    return;
                }
                // The logged-in path only sends the request, and the cleanup and navigation happen
                // in onSuccess.
                mySettingPresenter.logout();
                break;
        }
    }

    /**
     * This overload without a parameter handles only the back arrow, separate from the multi-row
     * handler above.
     */
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
