/*
 * Form request bound to Conn.SELECT_CAR_GOODS that turns the chosen cart entries into
 * order-confirmation data; its parser stores msg in TOAST and maps the whole response to a
 * ConfirmOrderBean.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.weltebex.health.bean.ConfirmOrderBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 选择购物车
 */
@HttpInlet(Conn.SELECT_CAR_GOODS)
public class SelectCarGoodPost extends BaseAsyPostForm<ConfirmOrderBean> {

    public SelectCarGoodPost(AsyCallBack<ConfirmOrderBean> callBack) {
        super(callBack);
    }

    /**
     * Starts as an empty string rather than null, so an unset selection is still a string value.
     */
    public String cart_ids = "";

    @Override
    protected ConfirmOrderBean parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        // Only failures after the base parser are caught here; they are printed and the method
        // returns null instead of throwing, while an exception from super.parser still propagates.
        try {
            TOAST = jobj.optString("msg");
            return GsonUtil.GsonToBean(jobj.toString(), ConfirmOrderBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
