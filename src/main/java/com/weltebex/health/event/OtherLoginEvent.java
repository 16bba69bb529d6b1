/*
 * Carries a uid and a user_level, stored exactly as passed to the constructor.
 */
package com.weltebex.health.event;

public class OtherLoginEvent {

    public String uid;
    public String user_level;

    public OtherLoginEvent(String uId, String user_level) {
        this.uid = uId;
        this.user_level = user_level;
    }

}
