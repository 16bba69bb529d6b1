/*
 * Carries the id of the category to show on the classify tab.
 */
package com.weltebex.health.event;

public class ClassifyEvent {

    private String id;

    public ClassifyEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
