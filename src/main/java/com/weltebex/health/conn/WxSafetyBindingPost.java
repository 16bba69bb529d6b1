/*
 * Binds a new WeChat account through Conn.BINDING_WX_OAUTH using the profile fields and returns an
 * Info with msg and code; the parser reads no data object.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信安全 解绑后绑定新的微信
 */
@HttpInlet(Conn.BINDING_WX_OAUTH)
public class WxSafetyBindingPost extends BaseAsyPost<WxSafetyBindingPost.Info> {

    public WxSafetyBindingPost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * Every profile field starts as an empty string.
     */
    public String nickname = "";
    public String headimgurl = "";
    public String openid = "";
    public String unionid = "";

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String uid;
        public String user_level;
    }
}
