/*
 * Request wrapper whose parser records msg in TOAST and has GsonUtil map the complete response
 * JSON onto an OrderDetailsBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.OrderDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 订单详情
 */

@HttpInlet(Conn.ORDER_DETAILS)
public class OrderDetailsPost extends BaseAsyPost<OrderDetailsBean> {

    public String union_no;

    public OrderDetailsPost(AsyCallBack back) {
        super(back);
    }


    @Override
    protected OrderDetailsBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        // jsDoc.toString() re-serializes the whole response, so the bean is built from the top
        // level rather than from data alone.
        return GsonUtil.GsonToBean(jsDoc.toString(), OrderDetailsBean.class);
    }
}
