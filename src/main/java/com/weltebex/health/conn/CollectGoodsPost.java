/*
 * Sends the GOODS_FAVORITE request for goods_id. It returns Info with code and msg, and msg also
 * becomes the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品
 */
@HttpInlet(Conn.GOODS_FAVORITE)
public class CollectGoodsPost extends BaseAsyPost<CollectGoodsPost.Info> {

    public String goods_id;

    public CollectGoodsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // If building the Info throws, the stack trace is printed and the callback receives null.
        try {
            Info info = new Info();
            TOAST = info.message =json.optString("msg");
            info.code = json.optInt("code");

            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info{

        public int code;
        public String message;


    }

}
