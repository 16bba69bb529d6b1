/*
 * Sends the COLLECTION_INDEX request for cid. It maps the whole reply into CollectListBean with
 * Gson and keeps msg as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.CollectListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏列表
 */
@HttpInlet(Conn.COLLECTION_INDEX)
public class CollectListPost extends BaseAsyPost<CollectListBean>{

    public String cid;


    public CollectListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected CollectListBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), CollectListBean.class);
    }
}
