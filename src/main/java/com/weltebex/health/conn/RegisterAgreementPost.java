/*
 * Form request with no parameters of its own. Its parser extracts msg, code and data.content into
 * an Info, and returns null when building it throws.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_REG_AGREEMENT)
public class RegisterAgreementPost extends BaseAsyPostForm<RegisterAgreementPost.Info> {

    public RegisterAgreementPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        try {
            Info info = new Info();
            String msg = jsDoc.optString("msg");
            info.message = msg;
            TOAST = msg;
            info.code = jsDoc.optInt("code");
            JSONObject data = jsDoc.optJSONObject("data");
            // If data is missing, optJSONObject has returned null and this call throws, so the
            // catch prints it and the callback gets null rather than a partial Info.
            info.content = data.optString("content");
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public String content;
    }

}
