package com.weltebex.health.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltebex.health.AppTest;
import com.weltebex.health.ShopSteps;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account screen tests: fresh users on the stub server, typing, dialog views. */
public abstract class AccountTestBase extends AppTest {

    /** The login gate's callback is static: one left by an earlier test must not run in this one. */
    @Before
    public void forgetTheLoginCallBack() {
        LoginActivity.LoginCallBack = null;
    }

    /** A phone number no other test uses. */
    public static String freshPhone() {
        return "176" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Asks the stub server directly (the way the app's form requests do); answers its JSON. */
    public static JSONObject api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        return new JSONObject(new String(read(c.getInputStream()), "UTF-8"));
    }

    public static byte[] get(String path) throws Exception {
        return read(new URL(server.url() + path).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** Registers a new user with a fresh phone and the password; answers {uid, phone}. */
    public static String[] freshUser(String pwd) throws Exception {
        String phone = freshPhone();
        api("user/sendyzm", "user_phone", phone);
        api("user/reg", "user_phone", phone, "yzm_code", server.lastCode(phone), "pwd", pwd, "is_read", "1");
        return new String[]{api("user/login", "user_name", phone, "pwd", pwd).getJSONObject("data").getString("uid"), phone};
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a tab of MainActivity's bottom bar (the bar's second child after the content area and a line). */
    public static void tab(MainActivity main, int position) {
        ((ViewGroup) ((ViewGroup) main.findViewById(com.weltebex.health.R.id.navigationBar)).getChildAt(2)).getChildAt(position).performClick();
        settle();
    }

    /** Clicks the view and waits for the toast that answers it (a server answer may take a while). */
    public static String answer(Activity activity, int id) {
        int before = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        settle();
        return toast();
    }

    /**
     * Takes "从相册选择" in the picture dialog shown last and answers the PictureSelector screen it
     * opens the way PictureSelector does: its result Intent with the chosen, compressed files.
     */
    public static void pickPictures(Activity activity, File... files) {
        ShadowDialog.getLatestDialog().findViewById(com.weltebex.health.R.id.head_album).performClick();
        settle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", started.intent.getComponent().getClassName());
        assertEquals(188, started.requestCode);
        List<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            chosen.add(media);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /** A small picture file with the given bytes. */
    public static File picture(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Clicks the view showing the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShopSteps.find(dialog.getWindow().getDecorView(), text).performClick();
        settle();
    }
}
