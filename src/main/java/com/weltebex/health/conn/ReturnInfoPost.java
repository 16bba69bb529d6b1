/*
 * Request wrapper whose parser stores msg in TOAST and has GsonUtil convert the whole response
 * JSON into a ReturnInfoBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.ReturnInfoBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退货
 */

@HttpInlet(Conn.RETURN_INFO)
public class ReturnInfoPost extends BaseAsyPost<ReturnInfoBean> {

    /**
     * There is no default; it stays null until the caller supplies it.
     */
    public String union_no;

    public ReturnInfoPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected ReturnInfoBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        // The full response is re-serialized with toString and parsed again, rather than passing
        // only data.
        return GsonUtil.GsonToBean(jsDoc.toString(), ReturnInfoBean.class);
    }
}
