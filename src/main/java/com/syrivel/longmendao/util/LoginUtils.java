/*
 * Sends a WeChat authorization request through the app-wide API object; the answer arrives later
 * at WXEntryActivity, not as a result of this call.
 */
package com.syrivel.longmendao.util;

import android.app.Activity;

import com.syrivel.longmendao.base.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 第三方登录
 */
public class LoginUtils {

    /**
     * 微信授权登录：未安装微信时提示，否则拉起微信授权，结果由微信回调到 WXEntryActivity
     */
    public static void loginByWechat(Activity activity) {
        if (!MyApplication.mWXapi.isWXAppInstalled()) {
            ToastUtil.showShort(activity, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile access; the state string comes back unchanged with the
        // response.
        req.scope = "snsapi_userinfo";
        req.state = "longmendao_wx_login";
        MyApplication.mWXapi.sendReq(req);
    }
}
