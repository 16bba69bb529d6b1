/*
 * Parses the topic list from Conn.TOPIC_INDEX, copying msg into TOAST and mapping the complete
 * response, not just its data, to a SpecialBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SpecialBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 专题列表
 */
@HttpInlet(Conn.TOPIC_INDEX)
public class SpecialListPost extends BaseAsyPost<SpecialBean> {

    public SpecialListPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Category identifier; null until the caller assigns it.
     */
    public String cid;

    @Override
    protected SpecialBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), SpecialBean.class);
    }
}
