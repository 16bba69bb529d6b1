/*
 * Binds a phone number to a WeChat login through Conn.USER_WX_LOGIN_BINDING_MOBILE, the same
 * endpoint constant WxLoginBingsPost uses, and returns an Info with msg, code and, when data
 * exists, uid and user_level.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信绑定手机号
 */
@HttpInlet(Conn.USER_WX_LOGIN_BINDING_MOBILE)
public class WxLoginBindingPost extends BaseAsyPost<WxLoginBindingPost.Info> {

    public WxLoginBindingPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * WeChat profile fields; each one here starts as an empty string.
     */
    public String nickname = "";
    public String headimgurl = "";
    public String openid = "";
    public String unionid = "";

    /**
     * Phone and the yzm_code, pwd and leap values; leap is a String here but an int in
     * WxLoginBingsPost.
     */
    public String user_phone = "";
    public String yzm_code = "";
    public String pwd = "";
    public String leap = "";


    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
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
