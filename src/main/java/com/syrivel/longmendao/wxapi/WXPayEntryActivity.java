/*
 * Receives WeChat's payment callback, turns it into a success flag on a PayRespEvent posted to the
 * default EventBus, and closes at once. The screen sets no layout of its own.
 */
package com.syrivel.longmendao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.event.PayRespEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调（微信SDK回调应用包名下的 wxapi.WXPayEntryActivity）：发出是否支付成功的PayRespEvent后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWXapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK counts as paid; a cancel and every error code post false. The event is not
        // sticky, so only subscribers registered at this moment receive it.
        EventBus.getDefault().post(new PayRespEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK));
        finish();
    }
}
