/*
 * Sends WeChat profile identifiers to Conn.USER_WX_LOGIN and returns an Info whose uid and
 * user_level are read only when the response code is 1001.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信登陆
 */
@HttpInlet(Conn.USER_WX_LOGIN)
public class WxLoginPost extends BaseAsyPost<WxLoginPost.Info> {

    public WxLoginPost(AsyCallBack callBack) {
        super(callBack);
    }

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
        // Any other code leaves uid and user_level null; for example code 1001 with data
        // {"uid":"5"} gives uid "5" and user_level "".
        if (info.code == 1001) {
            JSONObject data = jobj.optJSONObject("data");
            if (data != null) {
                info.uid = data.optString("uid");
                info.user_level = data.optString("user_level");
            }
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
