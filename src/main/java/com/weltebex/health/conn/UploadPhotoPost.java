/*
 * Form request to Conn.USER_UPLOAD for the user's avatar; the parser keeps only msg and code in an
 * Info and returns null if that step throws.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 用户上传头像
 */
@HttpInlet(Conn.USER_UPLOAD)
public class UploadPhotoPost extends BaseAsyPostForm<UploadPhotoPost.Info> {


    public UploadPhotoPost(AsyCallBack<UploadPhotoPost.Info> callBack) {
        super(callBack);
    }

    /**
     * Avatar image file; null until assigned.
     */
    public File file;

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        try {
            Info info = new Info();
            TOAST = info.message = jobj.optString("msg");
            // optInt yields 0 when code is missing or not numeric.
            info.code = jobj.optInt("code");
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
