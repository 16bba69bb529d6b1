/*
 * Posts to the same Conn.USER_WX_LOGIN_BINDING_MOBILE endpoint as WxLoginBindingPost but carries
 * only an int leap; the response is parsed the same way into msg, code, uid and user_level.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信登陆绑定手机号
 */
@HttpInlet(Conn.USER_WX_LOGIN_BINDING_MOBILE)
public class WxLoginBingsPost extends BaseAsyPost<WxLoginBingsPost.Info> {

    public WxLoginBingsPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Defaults to 0 when not assigned.
     */
    public int leap;

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        // uid and user_level stay null without data, and become empty strings when data lacks
        // those keys.
        if (data != null) {
            info.uid = data.optString("uid");//用户流水
            info.user_level = data.optString("user_level");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String uid;
        public String user_level;
    }
}
