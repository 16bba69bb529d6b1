/*
 * Form request with title, content and a file list, whose parser returns the same text it puts in
 * TOAST.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 意见反馈
 */

@HttpInlet(Conn.FEEDBACK_CREATE)
public class PostFeedBackCreate extends BaseAsyPostForm {

    public String title;
    public String content;
    public List<File> file = new ArrayList<>();



    @Override
    protected String fieldKey(String key, int index) {
        // The key argument is ignored: a call with key "file" and index 2 returns "2".
        return index + "";
    }

    public PostFeedBackCreate(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Object parser(JSONObject jsDoc) throws Exception {
        super.parser(jsDoc);
        // Code 1001 replaces the server msg with a fixed success text; any other code, including a
        // missing one read as 0, shows msg instead.
        if (jsDoc.optInt("code") == 1001) {
            TOAST = "提交成功";
            return TOAST;
        } else {
            TOAST = jsDoc.optString("msg");
            return TOAST;
        }
    }

}
