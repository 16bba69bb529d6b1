/*
 * A shopping-cart goods row filled by CarListPost. The ShopItem given to the constructor is handed
 * on to GoodItem.
 */
package com.weltebex.health.bean;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

public class CarGoodItem extends GoodItem {

    public CarGoodItem(ShopItem shop) {
        super(shop);
    }

    public String id;
    public String goods_id;//商品id
    public String title;//名称
    public String spread;
    public String member_id;
    public String shop_title;
    /**
     * CarListPost fills cart_id from the reply's "id" field; the id field here is left unset.
     */
    public String cart_id;
    public String select;
    public String attr;//所选属性
    public String rebate_percentage;
    public String thumb_img;
}
