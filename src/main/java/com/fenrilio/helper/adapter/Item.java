package com.fenrilio.helper.adapter;

/**
 * 列表条目基类；AppRecyclerAdapter 按条目的类选择 ViewHolder。
 */
public class Item {
}
