/*
 * Request wrapper whose parser reduces the response to its msg text and numeric code, and also
 * copies msg into the inherited TOAST field.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPostForm<MemberGetCodePost.Info> {
    /**
     * Both fields start as empty strings rather than null.
     */
    public String user_phone = "";
    public String templateCode = "";

    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        // Any exception while building the result is printed, and the callback then receives null.
        try {
            Info info = new Info();
            String msg = jsDoc.optString("msg");
            info.message = msg;
            TOAST = msg;
            info.code = jsDoc.optInt("code");
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
    }

}
