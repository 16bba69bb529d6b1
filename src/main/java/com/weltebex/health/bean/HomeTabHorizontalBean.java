/*
 * Pairs a title with an int photo value; both are set at construction.
 */
package com.weltebex.health.bean;

public class HomeTabHorizontalBean {
    public int photo;
    public String title;

    public HomeTabHorizontalBean(String title, int photo) {
        this.photo = photo;
        this.title = title;
    }
}
