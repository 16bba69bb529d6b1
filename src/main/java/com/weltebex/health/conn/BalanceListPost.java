/*
 * Sends the USER_WALLET request for one page of balance details. It maps the whole reply into
 * BalanceListBean with Gson and keeps msg as the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.weltebex.health.bean.BalanceListBean;
import com.weltebex.health.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//余额明细

@HttpInlet(Conn.USER_WALLET)
public class BalanceListPost extends BaseAsyPost<BalanceListBean> {


    public int page;

    public BalanceListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected BalanceListBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), BalanceListBean.class);
    }
}
