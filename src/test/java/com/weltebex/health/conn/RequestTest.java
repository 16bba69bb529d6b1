/*
 * Runs real requests and records which callbacks fire, in order, in one shared log. Each request
 * is executed, the test waits until "end" is logged, then clears the log so the next wait is not
 * satisfied early. profile reads the current user's profile this way, to confirm a field change,
 * an avatar upload, and that logged out the profile no longer answers with code 1001. A request
 * refused as not logged in must log the server's message as a failure and then end.
 */
package com.weltebex.health.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.weltebex.health.AppTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The data layer's rules that every job rests on: what a request carries, and which callback runs. */
public class RequestTest extends AppTest {

    /**
     * Shared by every recorded callback: entries "success", "fail:" plus the message, and "end",
     * in call order.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Only onSuccess adds to results; onFail and onEnd just log.
     */
    private <T> AsyCallBack<T> record(List<T> results) {
        return new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) {
                calls.add("success");
                results.add(t);
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail:" + toast);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        };
    }

    /**
     * Returns the first parsed profile; with no success the list stays empty and get(0) throws.
     */
    private MyInfoPost.Info profile() {
        List<MyInfoPost.Info> infos = new ArrayList<>();
        new MyInfoPost(record(infos)).execute(false);
        waitFor(() -> calls.contains("end"));
        calls.clear();
        return infos.get(0);
    }

    @Test
    public void declaredFieldsFilesAndTheMemberIdReachTheServer() throws Exception {
        loginAs("2", "0");
        List<ProfileModifyPost.Info> modified = new ArrayList<>();
        ProfileModifyPost modify = new ProfileModifyPost(record(modified));
        modify.modify_name = "true_name";
        // nanoTime makes the value differ on each run, so matching it afterwards proves this write
        // reached the server.
        modify.modify_value = "字段" + System.nanoTime();
        modify.execute(false);
        waitFor(() -> calls.contains("end"));
        calls.clear();
        assertEquals(1001, modified.get(0).code);
        assertEquals(modify.modify_value, profile().true_name);

        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Only the four-byte PNG signature start is written, enough for a file to upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        String before = profile().user_avatar;
        UploadPhotoPost upload = new UploadPhotoPost(record(new ArrayList<>()));
        upload.file = photo;
        upload.execute(false);
        waitFor(() -> calls.contains("end"));
        calls.clear();
        assertNotEquals(before, profile().user_avatar);

        loginAs("", "");
        // Logged out, the profile request no longer answers with 1001.
        assertNotEquals(1001, profile().code);
    }

    @Test
    public void aNullParserResultGoesToOnFailWithTheServersMessageThenOnEnd() {
        loginAs("", "");
        AddDeliverySitePost add = new AddDeliverySitePost(record(new ArrayList<>()));
        add.user_name = "张三";
        add.execute(false);
        waitFor(() -> calls.contains("end"));
        // The fail callback gets the server's message, and end runs after it.
        assertEquals(List.of("fail:请先登录", "end"), calls);
    }
}
