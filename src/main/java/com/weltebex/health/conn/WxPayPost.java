/*
 * Requests WeChat Pay parameters for an order's union_no from Conn.ORDER_WX_PAY and copies the
 * signed fields from data into an Info. The package value is not read from the response but fixed
 * in code whenever data is present.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ORDER_WX_PAY)
public class WxPayPost extends BaseAsyPost<WxPayPost.Info> {

    public WxPayPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String union_no = "";

    @Override
    protected WxPayPost.Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        if (data != null) {
            info.appid = data.optString("appid");
            info.noncestr = data.optString("noncestr");
            info.prepayid = data.optString("prepayid");
            info.partnerid = data.optString("partnerid");
            info.timestamp = data.optString("timestamp");
            info.sign = data.optString("sign");
            // Set only inside the data check, so packages stays null when the response has no data
            // object.
            info.packages = "Sign=WXPay";
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        //支付参数
        public String appid;
        public String noncestr;
        /**
         * Named packages because package is a reserved word in Java.
         */
        public String packages;
        public String partnerid;
        public String prepayid;
        public String timestamp;
        public String sign;
    }
}
