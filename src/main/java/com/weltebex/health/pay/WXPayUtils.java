/*
 * Builds a WeChat Pay request from values supplied by the server, using a chained builder, and
 * sends it to the WeChat app. build passes the builder itself to the private constructor, and
 * toWXPayNotSign reads the builder's fields only at the moment it is called.
 */
package com.weltebex.health.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务器返回的参数（已签名）组成 PayReq 发给微信，结果由 WXPayEntryActivity 接收。
 */
public class WXPayUtils {

    /**
     * Held by reference, so setter calls made on the same builder after build still change what
     * toWXPayNotSign sends.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** 签名由服务器给出，这里不再计算。 */
    public void toWXPayNotSign(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, builder.appId);
        // The app id goes both to the API factory and to registerApp, and this happens before any
        // request is sent.
        api.registerApp(builder.appId);
        PayReq req = new PayReq();
        // Each value is copied unchanged; a setter that was never called leaves its PayReq field
        // null.
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        api.sendReq(req);
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        /**
         * Every setter stores its value and returns this, so the setters can be chained in any
         * order before build.
         */
        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
