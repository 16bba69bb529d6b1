/*
 * Fetches one page of the user's delivery addresses. The parser sets TOAST from msg and hands the
 * full response to Gson as a DeliverySiteBean, whatever the code.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.DeliverySiteBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//地址列表
@HttpInlet(Conn.DELIVERY_SITE_LIST)
public class DeliverySitePost extends BaseAsyPost<DeliverySiteBean> {
    /**
     * Primitive int, so an unset page stays 0.
     */
    public int page;//	是	int	第几页


    public DeliverySitePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DeliverySiteBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), DeliverySiteBean.class);

    }
}
