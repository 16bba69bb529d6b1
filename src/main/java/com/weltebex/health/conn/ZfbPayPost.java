/*
 * Requests a payment order string for union_no from Conn.ORDER_APPAL_PAY and returns it in an Info
 * with msg and code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ORDER_APPAL_PAY)
public class ZfbPayPost extends BaseAsyPost<ZfbPayPost.Info> {

    public ZfbPayPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String union_no = "";

    @Override
    protected ZfbPayPost.Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        if (data != null) {
            // order_string is null without data and an empty string when data lacks the key; it is
            // stored exactly as received.
            info.order_string = data.optString("order_string");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String order_string;
    }
}
