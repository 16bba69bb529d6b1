/*
 * Parses one system message's details from Conn.USER_MESSAGEDETAILS, copying msg into TOAST and
 * mapping the full response to a SystemInfoDetailsBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SystemInfoDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 系统消息详情
 */
@HttpInlet(Conn.USER_MESSAGEDETAILS)
public class SystemInfoDetailsPost extends BaseAsyPost<SystemInfoDetailsBean> {

    public SystemInfoDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Message identifier; null unless assigned.
     */
    public String id;

    @Override
    protected SystemInfoDetailsBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SystemInfoDetailsBean.class);
    }
}
