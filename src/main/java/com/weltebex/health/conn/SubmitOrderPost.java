/*
 * Submits an order from cart items to Conn.ORDER_CART_SUBMIT and returns an Info holding msg, code
 * and the union_no from data. Unlike the try-wrapped parsers, any exception here propagates to the
 * caller of parser.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交订单
 */
@HttpInlet(Conn.ORDER_CART_SUBMIT)
public class SubmitOrderPost extends BaseAsyPost<SubmitOrderPost.Info> {

    public SubmitOrderPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * All order fields start as empty strings, so an unset one is an empty string rather than
     * null.
     */
    public String user_coupon_id = "";
    public String address_id = "";
    public String invoice_id = "";
    public String ids = "";
    public String remark = "";

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        // Without a data object union_no stays null; with data but no union_no key it becomes an
        // empty string.
        if (data != null) {
            info.union_no = data.optString("union_no");
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String union_no;
    }
}
