/*
 * Sends the ORDER_RETURNPOLICY request for one page of the return-order list. It maps the whole
 * reply into SaleBean with Gson and keeps msg as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.SaleBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//申请退货订单列表

@HttpInlet(Conn.ORDER_RETURNPOLICY)
public class ApplyReturnListPost extends BaseAsyPost<SaleBean> {

    /**
     * Read once when the object is created. A post built before an app_uid is saved keeps "".
     */
    public String member_id = BaseApplication.BasePreferences.readAppUid();

    public int page;

    public ApplyReturnListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SaleBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), SaleBean.class);
    }
}
