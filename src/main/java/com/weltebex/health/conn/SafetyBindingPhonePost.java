/*
 * Request wrapper whose phone and code fields start as empty strings. Its parser returns an Info
 * with msg and code, and msg also goes into TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 绑定新手机号
 */

@HttpInlet(Conn.MOBILE_MODIFY)
public class SafetyBindingPhonePost extends BaseAsyPost<SafetyBindingPhonePost.Info>{

    public String user_phone;
    public String yzm_code;

    public SafetyBindingPhonePost(AsyCallBack back) {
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
        // optInt gives 0 when code is missing, and nothing in parser catches exceptions, so any
        // failure propagates.
        info.code = jsDoc.optInt("code");
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String uid;
        public String user_level;
    }
}
