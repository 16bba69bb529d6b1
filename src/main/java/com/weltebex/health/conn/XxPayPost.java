/*
 * Submits an offline payment for union_no to Conn.ORDER_XX_PAY; the result carries only msg and
 * code, and parser exceptions propagate.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下支付
 */
@HttpInlet(Conn.ORDER_XX_PAY)
public class XxPayPost extends BaseAsyPost<XxPayPost.Info> {

    public XxPayPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Empty string by default, so the field is not null before it is set.
     */
    public String union_no = "";

    @Override
    protected XxPayPost.Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        return info;
    }


    public class Info {
        public String message;
        public int code;
    }
}
