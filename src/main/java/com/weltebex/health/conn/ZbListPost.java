/*
 * Parses the tender list from Conn.ZB, storing msg in TOAST and mapping the full response to a
 * ZbBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.ZbBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 招标信息
 */
@HttpInlet(Conn.ZB)
public class ZbListPost extends BaseAsyPost<ZbBean> {

    public ZbListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ZbBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        // The whole response text, not just data, goes to GsonUtil.
        return GsonUtil.GsonToBean(jobj.toString(), ZbBean.class);
    }
}
