/*
 * Fetches the user's message list; the request sends no fields of its own, and the parser sets
 * TOAST from msg and maps the whole response onto InfoBean with Gson.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.InfoBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_MSGLIST)
public class InfoPost extends BaseAsyPost<InfoBean> {
    public InfoPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST =jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), InfoBean.class);
    }
}
