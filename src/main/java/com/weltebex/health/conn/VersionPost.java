/*
 * Queries Conn.ANDROID_VERSION and returns an Info with msg, code and the Android version number
 * read from data.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户版本更新
 */
@HttpInlet(Conn.ANDROID_VERSION)
public class VersionPost extends BaseAsyPost<VersionPost.Info> {

    public VersionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        Info info = new Info();
        TOAST = info.message = jobj.optString("msg");
        info.code = jobj.optInt("code");
        JSONObject data = jobj.optJSONObject("data");
        if (data != null) {
            // android_version stays 0 both when data is absent and when the key is missing, so a 0
            // result also covers a response without a version.
            info.android_version = data.optInt("android_version");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public int android_version;
    }
}
