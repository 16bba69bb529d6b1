/*
 * An adapter Item holding grouped items. BaseArrayList fills each group with at most two.
 */
package com.weltebex.health.bean;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodsItem extends Item{
    public List<Item> list = new ArrayList();
}
