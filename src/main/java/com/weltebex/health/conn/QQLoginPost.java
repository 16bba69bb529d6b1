/*
 * Request wrapper with four string fields initialised empty. Its parser copies msg and code into
 * an Info, and reads uid and user_level from data only when the code is 1001.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_QQ_LOGIN)
public class QQLoginPost extends BaseAsyPost<QQLoginPost.Info>{

    public String nickname;
    public String icon;
    public String openid;
    public String unionid;

    public QQLoginPost(AsyCallBack back) {
        super(back);
        this.nickname = "";
        this.icon = "";
        this.openid = "";
        this.unionid = "";
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        Info info = new Info();
        String msg = jsDoc.optString("msg");
        info.message = msg;
        TOAST = msg;
        int code = jsDoc.optInt("code");
        info.code = code;
        // With any other code, including 0 for a missing code, uid and user_level stay null even
        // if data is present.
        if (code == 1001) {
            JSONObject data = jsDoc.optJSONObject("data");
            if (data != null) {
                info.uid = data.optString("uid");
                info.user_level = data.optString("user_level");
            }
        }

        return info;
    }

    /**
     * It is an inner class, so each instance is tied to the QQLoginPost that parsed it.
     */
    public class Info {
        public int code;
        public String message;
        public String uid;
        public String user_level;
    }
}
