/*
 * Request wrapper shaped like OrderCancelPost: the parser puts msg into TOAST and returns an Info
 * carrying only the response code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认收货
 */

@HttpInlet(Conn.ORDER_CONFIRM_RECEIPT)
public class OrderConfirmReceiptPost extends BaseAsyPost<OrderConfirmReceiptPost.Info> {

    /**
     * There is no default value, so it is null until the caller fills it.
     */
    public String union_no;

    public OrderConfirmReceiptPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        Info info = new Info();
        // A missing or non-numeric code is read as 0.
        info.code = jsDoc.optInt("code");
        return info;
    }

    public static class Info {
        public int code;
    }
}
