/*
 * Deletes one invoice by id. The parser always copies msg into TOAST, then returns an Info
 * carrying the code only when that code is 1001. Any other code yields null, so callers get no
 * failure object.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//发票删除
@HttpInlet(Conn.INVOICE_DELETE)
public class DelInvoicePost extends BaseAsyPost<DelInvoicePost.Info> {
    public String id;//Y必填	int	发票ID

    public DelInvoicePost(AsyCallBack back) {
        super(back);
    }

    public static class Info {
        public int code;
    }

    @Override
    protected DelInvoicePost.Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        Info info = new Info();
        info.code = jObj.optInt("code");
        // For a code such as 1000 the result is null, even though TOAST still holds the server
        // message.
        if (jObj.optInt("code") == 1001) {
            return info;
        }
            return null;
    }

}
