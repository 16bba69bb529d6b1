/*
 * Fetches the details of one product by id; the parser sets TOAST from msg and lets Gson map the
 * whole response onto GoodsDetailsBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.GoodsDetailsBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//整购临期商品详情
@HttpInlet(Conn.GOODS_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodsDetailsBean> {

    /**
     * Starts as an empty string, not null, when the caller has not set an id.
     */
    public String id = "";//Y必填	int	商品id

    public GoodDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected GoodsDetailsBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        return GsonUtil.GsonToBean(jObj.toString(), GoodsDetailsBean.class);
    }
}
