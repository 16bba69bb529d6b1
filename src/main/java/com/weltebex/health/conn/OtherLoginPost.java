/*
 * Request wrapper whose four request fields start as empty strings. Its parser returns an Info
 * with msg and code, plus uid and user_level when a data object exists. Unlike some sibling
 * parsers, it catches no exceptions, so they propagate out of parser.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 其他登录
 */

@HttpInlet(Conn.USER_LOGIN)
public class OtherLoginPost extends BaseAsyPost<OtherLoginPost.Info>{

    public String union_id;
    public String nickname;
    public String avatar;
    public String type;

    public OtherLoginPost(AsyCallBack back) {
        super(back);
        this.union_id = "";
        this.nickname = "";
        this.avatar = "";
        this.type = "";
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
        // uid and user_level are read whenever data is present, regardless of code; without data
        // they stay null.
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
