/*
 * Request wrapper whose parser stores the response msg in TOAST and maps the entire response JSON,
 * not just data, into a MyOrderBean via GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.MyOrderBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的订单
 */

@HttpInlet(Conn.MY_ORDER)
public class MyOrderListPost extends BaseAsyPost<MyOrderBean> {

    /**
     * There is no default; it stays null until the caller sets it.
     */
    public String type;

    public MyOrderListPost(AsyCallBack back) {
        super(back);
    }


    @Override
    protected MyOrderBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        return GsonUtil.GsonToBean(jsDoc.toString(), MyOrderBean.class);
    }
}
