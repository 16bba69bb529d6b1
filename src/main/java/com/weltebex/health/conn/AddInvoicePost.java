/*
 * Sends the INVOICE_ADD request for an invoice. It returns an Info only when the reply code is
 * 1001. The toast text is set from msg in every case.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加发票
 */
@HttpInlet(Conn.INVOICE_ADD)
public class AddInvoicePost extends BaseAsyPost<AddInvoicePost.Info> {
    public String type;
    public String invoice_name;
    public String bank_no;
    public String invoice_no;
    public String bank_name;
    public String company_address;
    public String company_phone;
    public String is_default;

    public AddInvoicePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        Info info = new Info();
        info.code = json.optInt("code");
        // Any code other than 1001 gives the callback null, and the code is not passed on in that
        // case.
        if(json.optInt("code") == 1001){
            return info;
        }
        return null;
    }

    public static class Info{
        public int code;

    }
}
