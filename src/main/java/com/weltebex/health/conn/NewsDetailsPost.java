/*
 * Request wrapper whose parser saves the response msg into TOAST and converts the whole response
 * JSON into a NewsDetailsBean with GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.NewsDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.NEWS_DETAILS)
public class NewsDetailsPost extends BaseAsyPost<NewsDetailsBean> {

    /**
     * It stays null until the caller assigns it, because the constructor sets nothing.
     */
    public String id;

    public NewsDetailsPost(AsyCallBack back) {
        super(back);
    }


    @Override
    protected NewsDetailsBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        return GsonUtil.GsonToBean(jsDoc.toString(), NewsDetailsBean.class);
    }
}
