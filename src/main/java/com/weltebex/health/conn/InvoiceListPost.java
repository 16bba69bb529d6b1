/*
 * Retrieves the user's saved invoices; the request has no fields, and the parser copies msg into
 * TOAST and turns the full response into an InvoiceListBean with Gson.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.InvoiceListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INVOICE_LIST)
public class InvoiceListPost extends BaseAsyPost<InvoiceListBean> {//发票列表
    public InvoiceListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InvoiceListBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), InvoiceListBean.class);
    }
}
