/*
 * Requests the user's coupon list, filtered by status; the parser copies msg into TOAST and lets
 * Gson map the whole response onto CouponBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.CouponBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//红包列表
@HttpInlet(Conn.USER_COUPON)
public class CouponListPost extends BaseAsyPost<CouponBean> {
    public String status;//	否	int	1.可以用，2不可以用
    public CouponListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected CouponBean parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        TOAST = jObj.optString("msg");
        // Whole JSON object is converted, so CouponBean fields are matched against the top-level
        // keys, not just those inside data.
        return GsonUtil.GsonToBean(jObj.toString(), CouponBean.class);
    }
}
