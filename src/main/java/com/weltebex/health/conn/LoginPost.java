/*
 * Logs in with user name and password. The parser returns an Info for every response, holding msg
 * and code. It reads uid and user_level from data only when data is an object, so they stay null
 * on failure. The callback must check code before using uid.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//登录
@HttpInlet(Conn.USER_LOGIN)
public class LoginPost extends BaseAsyPost<LoginPost.Info> {
    public String user_name = "";//用户名
    public String pwd = "";//密码

    public LoginPost(AsyCallBack back) {
        super(back);
    }

    /**
     * Non-static inner class, bound to the request instance that creates it.
     */
    public class Info {
        public String message;
        public int code;
        public String uid;
        public String user_level;
    }

    @Override
    protected Info parser(JSONObject jObj) throws Exception {
        super.parser(jObj);
        Info info = new Info();
        TOAST = info.message = jObj.optString("msg");
        info.code = jObj.optInt("code");
        // When data is absent or not an object, uid and user_level remain null rather than empty
        // strings.
        JSONObject dataJson = jObj.optJSONObject("data");
        if (dataJson != null) {
            info.uid = dataJson.optString("uid");
            info.user_level = dataJson.optString("user_level");
        }
        return info;
    }
}
