/*
 * Loads the data for the goods filter list. The request has no fields of its own; the parser sets
 * TOAST from msg and converts the entire response into a RightSearchBean with Gson.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.RightSearchBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//临期专区栏目
@HttpInlet(Conn.GOODS_INDEX_RIGHT)
public class GoodsListRightPost extends BaseAsyPost<RightSearchBean> {
    public GoodsListRightPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RightSearchBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), RightSearchBean.class);
    }
}
