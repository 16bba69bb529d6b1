/*
 * Sends the BRAND_LIST request for one page of brands matching keywords. It maps the whole reply
 * into BrandListBean with Gson and keeps msg as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.BrandListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//品牌列表

@HttpInlet(Conn.BRAND_LIST)
public class BrandListPost extends BaseAsyPost<BrandListBean> {

    public String keywords;

    public int page;

    public BrandListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected BrandListBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), BrandListBean.class);
    }
}
