/*
 * Request wrapper whose constructor preloads member_id from
 * BaseApplication.BasePreferences.readAppUid(). Its parser returns only the response code and
 * places msg in TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除订单
 */

@HttpInlet(Conn.ORDER_DELETE)
public class OrderDeletePost extends BaseAsyPost<OrderDeletePost.Info> {

    public String member_id;
    public String order_id;

    public OrderDeletePost(AsyCallBack back) {
        super(back);
        // The value is read once at construction, so a uid stored after the object is created is
        // not picked up unless member_id is reassigned.
        this.member_id = BaseApplication.BasePreferences.readAppUid();
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        TOAST = jsDoc.optString("msg");
        Info info = new Info();
        info.code = jsDoc.optInt("code");
        return info;
    }

    public static class Info {
        public int code;
    }
}
