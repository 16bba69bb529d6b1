/*
 * Turns the CAR_LIST reply for the saved app_uid into cart rows and totals. Only when code is 1001
 * is each element of the data array made into a CarGoodItem with its own empty CarShopItem. Each
 * row gets either the VIP or the market price, depending on the stored user level. The running
 * totals bottomPrice and number are updated as rows are read. Each row goes into both goodList and
 * list. For any other code, the Info comes back with empty lists and zero totals.
 */
package com.weltebex.health.conn;

import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseAsyPostForm;
import com.weltebex.health.bean.BaseArrayList;
import com.weltebex.health.bean.CarGoodItem;
import com.weltebex.health.bean.CarShopItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车列表
 */

@HttpInlet(Conn.CAR_LIST)
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    /**
     * Captured when the post is constructed, so a later login does not change it.
     */
    public String uid = BaseApplication.BasePreferences.readAppUid();

    public CarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        TOAST = info.message = json.optString("msg");
        info.code = json.optInt("code");
        if (info.code == 1001) {
            JSONArray jsonArray = json.optJSONArray("data");

            // A missing or empty data array leaves the lists empty without an error.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject infoObject = jsonArray.optJSONObject(i);

                    // Each row gets a fresh shop object, so no two rows share one.
                    CarShopItem shops = new CarShopItem();
                    CarGoodItem goods = new CarGoodItem(shops);

                    goods.cart_id = infoObject.optString("id");
                    goods.goods_id = infoObject.optString("goods_id");
                    goods.title = infoObject.optString("goods_name");
                    goods.thumb_img = infoObject.optString("goods_img");

                    //如果是会员,前面金额显示用vip金额
                    if (BaseApplication.BasePreferences.readUserLevel().equals("1")) {
                        // The checks skip a literal "null" text and empty text. In those cases the
                        // price stays as it was.
                        if (infoObject.optString("price_vip") != null && !infoObject.optString("price_vip").equals("null")
                                && !infoObject.optString("price_vip").equals("")) {
                            // Float.valueOf throws on text that is not a number, and that
                            // exception propagates out of parser.
                            goods.price = Float.valueOf(infoObject.optString("price_vip"));
                        }
                    } else {
                        if (infoObject.optString("price_market") != null && !infoObject.optString("price_market").equals("null")
                                && !infoObject.optString("price_market").equals("")) {
                            goods.price = Float.valueOf(infoObject.optString("price_market"));
                        }
                    }
                    // A missing or non-numeric "num" gives 0, so the row adds nothing to the
                    // totals.
                    goods.number = infoObject.optInt("num");
                    goods.attr = infoObject.optString("type_no");
                    // For example, a price of 12.5 with num 2 adds 25.0 to bottomPrice and 2 to
                    // number.
                    info.bottomPrice += goods.price * goods.number;
                    info.goodList.add(goods);
                    info.number += goods.number;
                    // This is the plain one-argument ArrayList add, so BaseArrayList's pairing is
                    // not applied here.
                    info.list.add(goods);
                }
            }
        }
        return info;
    }


    public class Info {

        public String total_price;

        public int code;

        public String total_num;

        public String message;

        public int number;

        public float bottomPrice;

        public BaseArrayList list = new BaseArrayList();

        public ArrayList<Item> goodList = new ArrayList<Item>();

    }

}
