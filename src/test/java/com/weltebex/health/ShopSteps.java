package com.weltebex.health;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltebex.health.dialog.AffirmDialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;

/** Steps the order tests share: the shop's state made straight through the stub server, and taps in lists and dialogs. */
public final class ShopSteps {
    private static final AtomicLong PHONE = new AtomicLong(17700000000L + System.nanoTime() % 1000000);

    private ShopSteps() {
    }

    /** One form request to the stub server as user uid; the answer must be code 1001. */
    public static JsonObject api(String uid, String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("member_id=" + uid);
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppTest.server.url() + "api/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject res = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(path + ": " + res, 1001, res.get("code").getAsInt());
        return res;
    }

    /** Registers a new user (level "0", no balance, no address) and returns the uid. */
    public static String newUser() throws Exception {
        String phone = String.valueOf(PHONE.incrementAndGet());
        api("", "user/sendyzm", "user_phone", phone);
        return api("", "user/reg", "user_phone", phone, "yzm_code", AppTest.server.lastCode(phone), "pwd", "123456", "is_read", "1")
                .getAsJsonObject("data").get("uid").getAsString();
    }

    /** A new user with one address (张三, 河北省石家庄市长安区中山路8号). */
    public static String buyer() throws Exception {
        String uid = newUser();
        api(uid, "address/add", "user_name", "张三", "user_phone", "13312345678", "province", "河北省", "city", "石家庄市", "county", "长安区", "addr", "中山路8号", "is_default", "1");
        return uid;
    }

    /** Empties the user's cart and puts the goods in it (a goods id given twice counts 2); returns the cart ids "a,b". */
    public static String cart(String uid, String... goods) throws Exception {
        for (JsonElement e : api(uid, "cart/index").getAsJsonArray("data")) {
            api(uid, "cart/del_cart", "cart_ids", e.getAsJsonObject().get("id").getAsString());
        }
        for (String g : goods) api(uid, "cart/add_cart", "goods_id", g);
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : api(uid, "cart/index").getAsJsonArray("data")) {
            ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsString());
        }
        return ids.toString();
    }

    /** An unpaid order of the goods to the user's default address; returns its union_no. */
    public static String order(String uid, String... goods) throws Exception {
        String ids = cart(uid, goods);
        JsonArray addr = api(uid, "address/index").getAsJsonArray("data");
        return api(uid, "order/cart_submit", "ids", ids, "address_id", addr.get(0).getAsJsonObject().get("id").getAsString())
                .getAsJsonObject("data").get("union_no").getAsString();
    }

    /** An order the merchant has shipped and the user has received (status 3). */
    public static String received(String uid, String... goods) throws Exception {
        String no = order(uid, goods);
        AppTest.server.ship(no);
        api(uid, "order/confirm_goods", "union_no", no);
        return no;
    }

    /** The order's status on the server. */
    public static int status(String uid, String unionNo) throws Exception {
        return api(uid, "order/details", "union_no", unionNo).getAsJsonObject("data").getAsJsonObject("order").get("status").getAsInt();
    }

    /** The view showing exactly this text under root, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list row holding the text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the view where it lies, so that a list's item-child listener sees the tap. */
    public static void tap(View v) {
        View list = v;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] a = new int[2], b = new int[2];
        v.getLocationInWindow(a);
        list.getLocationInWindow(b);
        float x = a[0] - b[0] + v.getWidth() / 2f, y = a[1] - b[1] + v.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        AppTest.settle();
    }

    /** The latest dialog's root view. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** Confirms the AffirmDialog showing the title. */
    public static void affirm(String title) {
        AffirmDialog d = (AffirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) d.findViewById(R.id.affirm_title)).getText().toString());
        d.findViewById(R.id.affirm_affirm).performClick();
        AppTest.settle();
    }
}
