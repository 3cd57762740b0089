/*
 * Receives WeChat pay callbacks. The activity hands each incoming intent to the WeChat API, which
 * calls onReq or onResp. onResp forwards the result code as a string under the "WX_PAY_RESULT" bus
 * tag and then closes the activity.
 */
package com.lorririx.inquistive.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.bean.BusMessageBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when the running activity is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("baseReq : openId = " + baseReq.openId + ";transaction = " + baseReq.transaction);
    }

    //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        int code = baseResp.errCode;
        LogUtils.e("微信支付结果code = " + code);
        BusUtils.post("WX_PAY_RESULT",new BusMessageBean(String.valueOf(code)));
        // Handler() binds to the calling thread's looper, so finish() runs on that thread 50 ms
        // after the result is posted rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }
}
