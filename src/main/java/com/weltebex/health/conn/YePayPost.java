/*
 * Pays an order identified by union_no from the account balance via Conn.ORDER_YE_PAY, returning
 * only msg and code in an Info.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付
 */
@HttpInlet(Conn.ORDER_YE_PAY)
public class YePayPost extends BaseAsyPost<YePayPost.Info> {

    public YePayPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String union_no = "";

    @Override
    protected YePayPost.Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        // Only code and message are read; any data object in the response is left unparsed.
        info.code = jobj.optInt("code");
        return info;
    }


    public class Info {
        public String message;
        public int code;
    }
}
