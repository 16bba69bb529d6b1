/*
 * Parses a topic's details from Conn.TOPIC_DETAILS: msg goes into TOAST and the whole response
 * text is mapped to a SpecialDetailsBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SpecialDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 专题详情
 */
@HttpInlet(Conn.TOPIC_DETAILS)
public class SpecialDetailsPost extends BaseAsyPost<SpecialDetailsBean> {

    public SpecialDetailsPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Topic identifier; null until assigned, since it has no initializer.
     */
    public String id;

    @Override
    protected SpecialDetailsBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SpecialDetailsBean.class);
    }
}
