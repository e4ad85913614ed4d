/*
 * Receives WeChat's login callback and carries out the login that follows. initView attaches the
 * presenter and hands the launching intent to the SDK, which answers through onResp. A successful
 * authorization code goes to the presenter. The login result either sends the user on to bind a
 * phone number, or stores the token and loads the account before the screen finishes.
 */
package com.syrivel.longmendao.wxapi;

import android.content.Intent;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.LoginActivity;
import com.syrivel.longmendao.activity.UpdateMobilePhoneActivity;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.WXEntryContract;
import com.syrivel.longmendao.presenter.WXEntryPresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信的回调（微信SDK回调应用包名下的 wxapi.WXEntryActivity）：授权登录成功后用授权码登录，
 * 有token即登录成功；账号还没有手机号时带上openId去绑定手机号
 */
public class WXEntryActivity extends BaseMvpActivity<WXEntryPresenter> implements WXEntryContract.View, IWXAPIEventHandler {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    public void initView() {
        // The presenter is attached before handleIntent because onResp, which handleIntent leads
        // to, calls it.
        mPresenter = new WXEntryPresenter();
        mPresenter.attachView(this);
        MyApplication.mWXapi.handleIntent(getIntent(), this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 分享的结果也回调到这里，只处理登录授权
        if (baseResp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The presenter exchanges the authorization code; the screen stays open until
            // onLoginSuccess or onError.
            mPresenter.loginByWeixin(((SendAuth.Resp) baseResp).code);
        } else {
            // 拒绝授权或取消
            ToastUtil.showShort(this, "微信登录已取消");
            finish();
        }
    }

    @Override
    public void onLoginSuccess(SignUpBean bean) {
        // A null token and an empty token both mean that no phone number is bound yet.
        if (bean.getToken() == null || "".equals(bean.getToken())) {
            //账号还没有手机号，先绑定手机号
            Intent intent = new Intent(this, UpdateMobilePhoneActivity.class);
            // The openId is passed to the phone-binding screen, which carries the login on from
            // there.
            intent.putExtra("openId", bean.getOpenid());
            startActivity(intent);
            finish();
        } else {
            SpUtils.putString(this, "token", bean.getToken());
            // The flag is raised together with the new token, before getAccountInfo, the next
            // request this screen makes.
            AppConstants.needUpdateApi = true;
            mPresenter.getAccountInfo();
        }
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean bean) {
        // The account details are saved through LoginActivity's static helper, then the screen
        // closes.
        LoginActivity.saveAccountInfo(this, bean);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // The base class handles the error first; finishing afterwards ends the flow after any
        // failure, whether in the login or in loading the account.
        super.onError(throwable);
        finish();
    }
}
