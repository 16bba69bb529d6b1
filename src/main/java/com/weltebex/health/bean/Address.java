/*
 * A plain address record with id, name, phone and address, usable as an adapter Item.
 */
package com.weltebex.health.bean;

import com.fenrilio.helper.adapter.Item;

public class Address extends Item{

    public int id;
    public String name;
    public String phone;
    public String address;

}
