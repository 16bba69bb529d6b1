/*
 * Request wrapper. Its constructor fills member_id from
 * BaseApplication.BasePreferences.readAppUid(), and its parser keeps the response msg in TOAST and
 * maps the whole JSON response into a LogisticsInfoListBean through GsonUtil.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.LogisticsInfoListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 品牌故事
 */

@HttpInlet(Conn.BRAND_LIST)
public class LogisticsInfoListPost extends BaseAsyPost<LogisticsInfoListBean> {

    /**
     * There is no initializer, so it holds 0 until the caller assigns it.
     */
    public int page;
    public String member_id;
    public LogisticsInfoListPost(AsyCallBack back) {
        super(back);
        member_id = BaseApplication.BasePreferences.readAppUid();
    }

    @Override
    protected LogisticsInfoListBean parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        return GsonUtil.GsonToBean(jsDoc.toString(), LogisticsInfoListBean.class);
    }
}
