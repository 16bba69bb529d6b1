/*
 * Holds a single int photo value, which is set at construction.
 */
package com.weltebex.health.bean;

public class HomeHotBean {
    public int photo;

    public HomeHotBean(int photo) {
        this.photo = photo;
    }

}
