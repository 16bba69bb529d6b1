/*
 * Request wrapper holding a name/value pair and an optional image file. Its parser reduces the
 * response to msg and code, and on any exception prints it and returns null.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet(Conn.PROFILE_MODIFY)
public class ProfileModifyPost extends BaseAsyPost<ProfileModifyPost.Info>{

    public String modify_name;
    public String modify_value;

    /**
     * There is no initializer, so image is null unless the caller assigns a file.
     */
    public File image;

    public ProfileModifyPost(AsyCallBack<Info> back) {
        super(back);
        // The name and value start as empty strings, not null.
        this.modify_name = "";
        this.modify_value = "";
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
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
    }
}
