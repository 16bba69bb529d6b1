/*
 * Parses a page of the after-sale list bound to Conn.ORDER_RETURNPOLICY, copying msg into TOAST
 * and converting the full response into a SaleBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SaleBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 售后
 */
@HttpInlet(Conn.ORDER_RETURNPOLICY)
public class SaleRecordListPost extends BaseAsyPost<SaleBean> {

    public SaleRecordListPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Page number of the list; as an int field it is 0 until the caller assigns it.
     */
    public int page;

    @Override
    protected SaleBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SaleBean.class);
    }
}
