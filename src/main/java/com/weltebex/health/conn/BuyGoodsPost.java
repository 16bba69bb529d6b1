/*
 * Sends the BUY_GOODS form request with mobile and title. It returns Info with the reply code and
 * msg, and msg also becomes the toast text.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 求购商品
 */
@HttpInlet(Conn.BUY_GOODS)
public class BuyGoodsPost extends BaseAsyPostForm<BuyGoodsPost.Info> {

    public String mobile;
    public String title;

    public BuyGoodsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected String fieldKey(String k, int i) {
        // Returns the index as text and ignores k, so index 0 gives the key "0".
        return i + "";
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        TOAST = info.message= json.optString("msg");
        info.code= json.optInt("code");
        return info;
    }

    public class Info{


        public int code;
        public String message;

    }

}
