/*
 * Request wrapper carrying a page number. Its parser stores msg in TOAST and maps the whole
 * response JSON into a RecommendListBean via GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.RecommendListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.PROMOTION)
public class PostPromotion extends BaseAsyPost<RecommendListBean> {


    /**
     * It defaults to 0 until the caller sets it.
     */
    public int page;

    public PostPromotion(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RecommendListBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");

        return GsonUtil.GsonToBean(jsDoc.toString(), RecommendListBean.class);
    }
}
