/*
 * Request wrapper whose parser keeps only the numeric code in its result; msg goes to TOAST alone.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消订单
 */

@HttpInlet(Conn.ORDER_CANCEL)
public class OrderCancelPost extends BaseAsyPost<OrderCancelPost.Info> {

    public String union_no;

    public OrderCancelPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        Info info = new Info();
        // optInt gives 0 when code is absent or not numeric.
        info.code = jsDoc.optInt("code");
        return info;
    }

    /**
     * It is a static nested class, so it can be built without an OrderCancelPost instance.
     */
    public static class Info {
        public int code;
    }
}
