/*
 * Data-less event; CarFragment reloads the cart list whenever one is posted.
 */
package com.weltebex.health.event;

public class CarRefreshEvent {

    public CarRefreshEvent() {
    }

}
