/*
 * Sends the CAR_GOODS_NUMBER_CHANGE form request to set count for one cart record. It returns Info
 * with code and msg.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改商品数量

@HttpInlet(Conn.CAR_GOODS_NUMBER_CHANGE)
public class CarGoodsNumberChangePost extends BaseAsyPostForm<CarGoodsNumberChangePost.Info> {

    public String count;      //数量

    public String cart_id;    //购物车记录id

    public CarGoodsNumberChangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // If building the Info throws, the stack trace is printed and the callback receives null.
        try {
            Info info = new Info();
            TOAST =info.msg =json.optString("msg");
            info.code =json.optInt("code");
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info{

        public int code;
        public String msg;


    }

}
