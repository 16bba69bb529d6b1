/*
 * Fetches a page of mall goods from Conn.GOODS_INDEX, with keyword, category, brand and page
 * fields the caller fills in, and maps the full response to a ShopListBean after copying msg into
 * TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.ShopListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商城列表
 */
@HttpInlet(Conn.GOODS_INDEX)
public class ShopListPost extends BaseAsyPost<ShopListBean> {

    public ShopListPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String keywords;//搜索字符串
    public String cid;//分类id
    public String brand_id;
    /**
     * Page number; an int field, so 0 unless the caller sets it, while the String fields above
     * stay null.
     */
    public int page;

    @Override
    protected ShopListBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST = jobj.optString("msg");
        return GsonUtil.GsonToBean(jobj.toString(), ShopListBean.class);
    }
}
