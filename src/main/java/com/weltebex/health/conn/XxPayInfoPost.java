/*
 * Fetches the receiving account for offline payment from Conn.ORDER_OFFLINE_PAY; the parser fills
 * msg and code and, when data exists, company_bank, company_bank_name and company_bank_no.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下支付获取收款账户信息
 */
@HttpInlet(Conn.ORDER_OFFLINE_PAY)
public class XxPayInfoPost extends BaseAsyPost<XxPayInfoPost.Info> {

    public XxPayInfoPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected XxPayInfoPost.Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        // With no data the three bank fields stay null; with data, a missing key yields an empty
        // string.
        if (data != null) {
            info.company_bank = data.optString("company_bank");
            info.company_bank_name = data.optString("company_bank_name");
            info.company_bank_no = data.optString("company_bank_no");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String company_bank;
        public String company_bank_name;
        public String company_bank_no;
    }
}
