/*
 * Updates the invoice record identified by id with its type, title, taxpayer number, optional
 * company and bank details and default flag. The parser copies msg into TOAST and returns an Info
 * holding the code only for 1001, null for any other code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INVOICE_EDIT)
public class EditInvoicePost extends BaseAsyPost<EditInvoicePost.Info> {
    public String id;//Y必填	发票ID

    public String type;//Y必填	发票类型（1增值税 2普通发票 营业执照必填）

    public String invoice_name;//Y必填	发票抬头

    public String invoice_no;//Y必填	纳税人识别号

    /**
     * These optional fields have no initial value, so they remain null unless the caller assigns
     * them.
     */
    public String company_address;//		企业注册地址

    public String company_phone;//		企业注册固话

    public String bank_name;//		开户银行

    public String bank_no;//		银行账户

    public String is_default;//Y必填	是否设置默认(0默认  1不默认)

    public EditInvoicePost(AsyCallBack back) {
        super(back);
    }

    public static class Info {
        public int code;
    }

    @Override
    protected EditInvoicePost.Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        Info info = new Info();
        info.code = jObj.optInt("code");
        // Same success test as the other invoice and address edits: only 1001 yields a non-null
        // result.
        if (jObj.optInt("code") == 1001) {
            return info;
        }
        return null;
    }
}
