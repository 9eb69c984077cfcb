/*
 * Launches a WeChat payment. The constructor stores the Activity, the server's PayWxBean and an
 * event handler; pay then builds a PayReq from the bean and sends it through an IWXAPI. When
 * WeChat is missing or sendReq fails, pay reports a PayResp with ERR_COMM to the handler. On a
 * successful send, this class delivers nothing to the handler.
 */
package com.dravadex.yunduoketang.pay;

import android.app.Activity;

import com.dravadex.yunduoketang.net.response.bean.PayWxBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务器返回的预支付参数调起微信
 */
public class WeixinPay {
    private Activity mActivity;
    private PayWxBean mPayInfo;
    private IWXAPIEventHandler mEventHandler;

    public WeixinPay(Activity activity, PayWxBean payInfo, IWXAPIEventHandler eventHandler) {
        this.mActivity = activity;
        this.mPayInfo = payInfo;
        this.mEventHandler = eventHandler;
    }

    /**
     * 微信未安装或调起失败时，按支付失败回调eventHandler
     */
    public void pay() {
        // A new IWXAPI is created on every pay call from the bean's appid, and the same id is
        // registered before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, mPayInfo.getAppid());
        api.registerApp(mPayInfo.getAppid());

        PayReq req = new PayReq();
        req.appId = mPayInfo.getAppid();
        req.partnerId = mPayInfo.getPartnerid();
        req.prepayId = mPayInfo.getPrepayid();
        req.nonceStr = mPayInfo.getNoncestr();
        req.timeStamp = mPayInfo.getTimestamp();
        req.packageValue = mPayInfo.getPackageValue();
        req.sign = mPayInfo.getSign();

        // isWXAppInstalled is checked first, so sendReq is skipped when WeChat is absent; both
        // failures produce the same ERR_COMM response, so the handler cannot tell them apart.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            resp.errStr = "微信支付调起失败";
            mEventHandler.onResp(resp);
        }
    }
}
