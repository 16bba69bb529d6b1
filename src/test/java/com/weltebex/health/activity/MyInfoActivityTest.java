/*
 * Robolectric tests of MyInfoActivity for a newly made user: the profile values shown, editing
 * nickname and real name on MyInfoAmendActivity, picking sex from a dialog, and uploading a chosen
 * avatar. Every test must call open first, since it makes the user, logs in at level "0", keeps
 * the activity's controller and root view in fields and waits until the profile is loaded. back
 * uses that controller to pause and resume the profile, after which the tests wait for the edited
 * value to show.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;

import com.weltebex.health.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MyInfoActivityTest extends AccountTestBase {

    /**
     * Set by open and read by the tests and back; they hold values only after open has run.
     */
    private String uid, phone;
    private ActivityController<MyInfoActivity> controller;
    private View root;

    private MyInfoActivity open() throws Exception {
        String[] user = freshUser("pw1234");
        uid = user[0];
        phone = user[1];
        loginAs(uid, "0");
        // A controller is kept, instead of just the activity, so back can drive its pause and
        // resume.
        controller = Robolectric.buildActivity(MyInfoActivity.class).setup();
        root = controller.get().getWindow().getDecorView();
        // Waiting for the phone text makes sure the profile request has returned before any value
        // is asserted.
        waitFor(() -> text(root, R.id.phone_tv).equals(phone));
        return controller.get();
    }

    /** Comes back to the profile from a screen opened over it. */
    private void back() {
        controller.pause().resume();
    }

    @Test
    public void theProfileShowsTheUser() throws Exception {
        MyInfoActivity info = open();
        assertEquals("个人资料", text(root, R.id.title_bar_tv));
        // A new user has no nickname of its own, so the phone number is shown in its place.
        assertEquals(phone, text(root, R.id.nickname_tv));
        assertEquals("0.00", text(root, R.id.balance_tv));
        assertEquals("保密", text(root, R.id.sex_tv));
    }

    @Test
    public void nicknameAndRealNameAreEditedOnTheirOwnScreen() throws Exception {
        MyInfoActivity info = open();
        click(info, R.id.nickname_ll);
        MyInfoAmendActivity amend = launch(MyInfoAmendActivity.class, next(info));
        assertEquals("更改昵称", text(amend.getWindow().getDecorView(), R.id.title_bar_tv));
        // The amend screen starts with the current nickname filled in.
        assertEquals(phone, text(amend.getWindow().getDecorView(), R.id.amend_et));
        type(amend, R.id.amend_et, "小王");
        assertEquals("修改成功", answer(amend, R.id.save_tv));
        assertTrue(amend.isFinishing());
        back();
        waitFor(() -> text(root, R.id.nickname_tv).equals("小王"));

        click(info, R.id.name_ll);
        Intent intent = next(info);
        assertEquals("更改姓名", intent.getStringExtra("title"));
        amend = launch(MyInfoAmendActivity.class, intent);
        // The name screen starts empty, so saving at once is refused with the enter-name message.
        assertEquals("请输入姓名", answer(amend, R.id.save_tv));
        type(amend, R.id.amend_et, "王小明");
        assertEquals("修改成功", answer(amend, R.id.save_tv));
        back();
        waitFor(() -> text(root, R.id.name_tv).equals("王小明"));
        // Saving the real name leaves the earlier nickname unchanged.
        assertEquals("小王", text(root, R.id.nickname_tv));
    }

    @Test
    public void sexIsPickedFromTheOptions() throws Exception {
        MyInfoActivity info = open();
        click(info, R.id.sex_ll);
        clickInDialog("女");
        clickInDialog("确定");
        waitFor(() -> text(root, R.id.sex_tv).equals("女"));
        assertEquals("修改成功", toast());
        // The server stores the chosen option as user_sex "2", read back from user/profile to
        // prove the change was saved.
        assertEquals("2", api("user/profile", "member_id", uid).getJSONObject("data").getString("user_sex"));
    }

    @Test
    public void theChosenAvatarIsUploaded() throws Exception {
        MyInfoActivity info = open();
        JSONObject before = api("user/profile", "member_id", uid).getJSONObject("data");
        // The bytes begin with the standard PNG signature followed by three payload bytes, so the
        // upload can be compared byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        click(info, R.id.photo_ll);
        // Pressing the photo row first shows a dialog; pickPictures then supplies the picked file.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pickPictures(info, picture("avatar.png", bytes));
        waitFor(() -> "上传成功".equals(toast()));

        String avatar = api("user/profile", "member_id", uid).getJSONObject("data").getString("user_avatar");
        assertNotEquals(before.getString("user_avatar"), avatar);
        // Fetching the new avatar URL and getting the same bytes shows the file reached the server
        // unchanged.
        assertTrue(Arrays.equals(bytes, get(avatar)));
    }
}
