/*
 * Loads goods categories, optionally under the first-level category given in cid; the parser sets
 * TOAST from msg and converts the whole response to HomeClassifyBean with Gson.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.HomeClassifyBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.HOME_CLASSIFY)
public class HomeClassifyPost extends BaseAsyPost<HomeClassifyBean> {
    /**
     * Starts as an empty string, not null, when no category is chosen.
     */
    public String cid = ""; //	N	Int	分类id  1级分类的ID

    public HomeClassifyPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected HomeClassifyBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST =jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), HomeClassifyBean.class);
    }
}
