/*
 * Request wrapper with four string fields initialised empty. Its parser fills only message and
 * code, and also puts msg into TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BINDING_QQ_OAUTH)
public class QQSafetyBindingPost extends BaseAsyPost<QQSafetyBindingPost.Info>{

    public String nickname;
    public String icon;
    public String openid;
    public String unionid;

    public QQSafetyBindingPost(AsyCallBack back) {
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
        // optInt yields 0 when code is missing or not a number.
        info.code = jsDoc.optInt("code");
        return info;
    }

    /**
     * It is an inner, non-static class, so it can only be created through a QQSafetyBindingPost
     * instance.
     */
    public class Info {
        public int code;
        public String message;
        public String uid;
        public String user_level;
    }
}
