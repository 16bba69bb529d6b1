/*
 * Request wrapper with seven string fields, each set to an empty string in the constructor. Its
 * parser returns msg and code, plus uid and user_level whenever the response has a data object.
 * msg also goes into TOAST, and parse errors are not caught.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_QQ_LOGIN_BINDING_MOBILE)
public class QQLoginBindingPost extends BaseAsyPost<QQLoginBindingPost.Info>{

    public String nickname;
    public String icon;
    public String unionid;
    public String user_phone;
    public String yzm_code;
    public String pwd;
    /**
     * Like the other fields, it starts as an empty string rather than null until reassigned.
     */
    public String leap;

    public QQLoginBindingPost(AsyCallBack back) {
        super(back);
        this.nickname = "";
        this.icon = "";
        this.unionid = "";
        this.user_phone = "";
        this.yzm_code = "";
        this.pwd = "";
        this.leap = "";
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
