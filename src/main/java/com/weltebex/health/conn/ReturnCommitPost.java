/*
 * Request wrapper with four fields, none given a default. Its parser returns the response code and
 * msg, and mirrors msg into TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.RETURN_ADD)
public class ReturnCommitPost extends BaseAsyPost<ReturnCommitPost.Info>{

    public String union_no;
    public String th_type;
    public String th_cause;
    public String th_msg;

    public ReturnCommitPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        Info info = new Info();
        // optInt and optString supply 0 and an empty string when code or msg is missing, so
        // neither result field is null.
        info.code = jsDoc.optInt("code");
        String message = jsDoc.optString("msg");
        info.message = message;
        TOAST = message;
        return info;
    }

    public class Info {
        public int code;
        public String message;

    }
}
