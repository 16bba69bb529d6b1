/*
 * Parses the system message list from Conn.USER_MESSAGE; the request class has no fields of its
 * own, and the parser maps the full response to a SystemInfoListBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SystemInfoListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 系统消息
 */
@HttpInlet(Conn.USER_MESSAGE)
public class SystemInfoListPost extends BaseAsyPost<SystemInfoListBean> {

    public SystemInfoListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected SystemInfoListBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        // The whole response text is handed to GsonUtil, so the bean mirrors the top-level JSON.
        return GsonUtil.GsonToBean(jobj.toString(), SystemInfoListBean.class);
    }
}
