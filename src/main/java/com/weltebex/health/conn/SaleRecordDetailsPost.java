/*
 * Parses the response of the after-sale details request bound to Conn.ORDER_RETURNPOLICY_DETAILS:
 * msg is copied into TOAST and the whole response becomes a SaleRecordDetailsBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SaleRecordDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 售后详情
 */
@HttpInlet(Conn.ORDER_RETURNPOLICY_DETAILS)
public class SaleRecordDetailsPost extends BaseAsyPost<SaleRecordDetailsBean> {

    public SaleRecordDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String union_no;

    @Override
    protected SaleRecordDetailsBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        // The complete response text, not only its data object, is passed to GsonUtil, so the bean
        // is mapped from the top level of the JSON.
        return GsonUtil.GsonToBean(jobj.toString(), SaleRecordDetailsBean.class);
    }
}
