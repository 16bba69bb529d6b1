/*
 * Request wrapper whose phone and code fields start empty. Its parser returns msg and code, plus
 * uid and user_level if data is an object, and also copies msg into TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 快速登录
 */

@HttpInlet(Conn.USER_QUICKLOGIN)
public class PostQuickLogin extends BaseAsyPost<PostQuickLogin.Info>{

    public String user_phone;
    public String yzm_code;

    public PostQuickLogin(AsyCallBack back) {
        super(back);
        this.user_phone = "";
        this.yzm_code = "";
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        Info info = new Info();
        String msg = jsDoc.optString("msg");
        info.message = msg;
        TOAST = msg;
        info.code = jsDoc.optInt("code");
        JSONObject data = jsDoc.optJSONObject("data");
        // These are read whenever data exists, whatever the code value; exceptions here are not
        // caught and leave parser.
        if (data != null) {
            info.uid = data.optString("uid");
            info.user_level = data.optString("user_level");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String uid;
        public String user_level;
    }
}
