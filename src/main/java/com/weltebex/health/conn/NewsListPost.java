/*
 * Request wrapper with no fields of its own. Its parser saves msg into TOAST and converts the full
 * response JSON, re-serialized with toString, into a NewsListBean through GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.NewsListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.NEWS_INDEX)
public class NewsListPost extends BaseAsyPost<NewsListBean> {

    public NewsListPost(AsyCallBack back) {
        super(back);
    }


    @Override
    protected NewsListBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        return GsonUtil.GsonToBean(jsDoc.toString(), NewsListBean.class);
    }
}
