/*
 * Sends the ADD_DELIVERY_SITE request for a delivery address. It returns an Info only when the
 * reply code is 1001. The toast text is set from msg in every case.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加收货地址
 */
@HttpInlet(Conn.ADD_DELIVERY_SITE)
public class AddDeliverySitePost extends BaseAsyPost<AddDeliverySitePost.Info> {
    public String id;
    public String user_name;
    public String user_phone;
    public String province;
    public String city;
    public String county;
    public String addr;
    public String is_default;

    public AddDeliverySitePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        Info info = new Info();
        info.code = json.optInt("code");
        // Any code other than 1001 gives the callback null instead of an Info, so callers must
        // check for null.
        if(json.optInt("code") == 1001){
            return info;
        }
        return null;
    }

    public static class Info{
        public int code;

    }
}
