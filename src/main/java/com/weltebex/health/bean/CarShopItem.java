/*
 * A shop entry with an id and title. CarListPost creates an empty one for each cart row.
 */
package com.weltebex.health.bean;

import com.fenrilio.helper.adapter.ShopItem;

public class CarShopItem extends ShopItem{

    public String shop_id;
    public String title;
}
