package com.weltebex.health.adapter;

/**
 * @desc   :促销
 */
public class PromotionAdapter {

}
