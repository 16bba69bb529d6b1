/*
 * Base for form-encoded POST requests. On the calling thread, execute reads the subclass's public
 * fields into a parameter map and builds the URL. It then queues onStart on the main thread, runs
 * post on a shared pool and queues answer back on the main thread. answer treats a non-null parser
 * result as success and always ends with onEnd, plus Http's hide when a display was shown.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POST 请求基类（表单 application/x-www-form-urlencoded）。
 * 子类声明的 public 字段就是参数：null 不发送，int 总是发送，File / List&lt;File&gt; 作为文件，
 * 其名字由 fieldKey(字段名, 序号) 决定。地址 = baseUrl() + @HttpInlet 的值。
 * 网络在后台线程，回调在主线程：onStart → parser(整个 JSON) → 非 null 则 onSuccess，否则 onFail → onEnd。
 */
public abstract class AsyPost<T> {

    /**
     * Shared by all requests; threads are created as needed and idle ones are reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * onStart is queued on this handler before the background task starts, and answer only after
     * the network call returns, so onStart runs first.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 回调收到的提示文字，由 parser 设置。
     */
    protected String TOAST;

    private final AsyCallBack<T> callBack;

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /**
     * 接口的基础地址，以 "/" 结尾。
     */
    protected abstract String baseUrl();

    /**
     * 反射得到参数后调用，子类可补充公共参数。
     */
    protected void onParams(Map<String, Object> params) {
    }

    /**
     * 文件（及列表元素）的参数名，默认字段名。
     */
    protected String fieldKey(String key, int index) {
        // Ignores index by default, so list elements repeat the same name, as in
        // photos=a&photos=b.
        return key;
    }

    /**
     * 解析整个返回的 JSON；返回 null 表示失败。
     */
    protected T parser(JSONObject json) throws Exception {
        // The default returns null, so a request fails unless a subclass overrides this.
        return null;
    }

    public void execute() {
        execute(true);
    }

    public void execute(boolean isShow) {
        execute(isShow, 0);
    }

    public void execute(boolean isShow, int type) {
        execute(isShow, type, null);
    }

    public void execute(boolean isShow, int type, Object obj) {
        // Without a Context, the top entry of ActivityStack is used, which is null when no
        // activity is registered.
        execute(ActivityStack.getTopActivity(), isShow, type, obj);
    }

    public void execute(Context context) {
        execute(context, true);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, boolean isShow, final int type, final Object obj) {
        // Fields are read here on the calling thread, so changing them after execute does not
        // affect this request.
        final Map<String, Object> params = params();
        // The subclass must carry @HttpInlet; otherwise getAnnotation returns null and this line
        // throws NullPointerException.
        final String url = baseUrl() + getClass().getAnnotation(HttpInlet.class).value();
        // shown records whether a display was started, so answer calls hide only for requests that
        // showed one.
        final boolean shown = isShow && Http.getInstance().show(context);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onStart(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Any failure in post, including a non-2xx status, leaves body null, which answer
                // reports with the network-error text.
                String body = null;
                try {
                    body = post(url, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String result = body;
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        answer(result, type, obj, shown);
                    }
                });
            }
        });
    }

    private void answer(String body, int type, Object obj, boolean shown) {
        // TOAST is reset for each answer; a parser may set it before returning.
        TOAST = "";
        T t = null;
        if (body == null) {
            TOAST = "网络请求异常";
        } else {
            JSONObject json = null;
            try {
                json = new JSONObject(body);
                t = parser(json);
            } catch (Exception e) {
                e.printStackTrace();
                t = null;
                // If the body is JSON but parsing fails, a non-empty msg from it becomes the
                // toast, e.g. {"msg":"expired"} gives "expired". A body that is not JSON gets the
                // parse-error text.
                String msg = json == null ? "" : json.optString("msg");
                TOAST = msg.length() > 0 ? msg : "数据解析异常";
            }
        }
        // Callback exceptions are only printed, so onEnd and hide still run.
        try {
            if (t != null) {
                callBack.onSuccess(TOAST, type, obj, t);
            } else {
                callBack.onFail(TOAST, type, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            callBack.onEnd(TOAST, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shown) {
            Http.getInstance().hide();
        }
    }

    /**
     * 读取子类链上声明的 public 实例字段（不含本类及基类库中的字段）。
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        List<Class<?>> chain = new ArrayList<>();
        // Collects classes from AsyPost's direct subclass down to the runtime class, so base
        // fields come first in the ordered map. A shadowing field's value replaces the earlier one
        // and keeps its original position.
        for (Class<?> c = getClass(); c != null && c != AsyPost.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                // Only public instance fields become parameters; static, non-public and
                // compiler-synthetic fields are skipped.
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || field.isSynthetic()) {
                    continue;
                }
                try {
                    Object value = field.get(this);
                    // A null field is not sent. A primitive such as int is boxed and always sent,
                    // 0 included.
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after reflection, so onParams can add, replace or remove entries.
        onParams(params);
        return params;
    }

    private String post(String url, Map<String, Object> params) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Allows 15 s to connect and 30 s to read. A timeout throws, and the request is then
        // reported as failed.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try {
            write(conn, params);
            // A non-2xx status becomes an exception, so the request is treated as failed.
            if (conn.getResponseCode() / 100 != 2) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 写请求体：表单编码；文件无法表单编码，发送其路径。
     */
    protected void write(HttpURLConnection conn, Map<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Each list element becomes its own pair, named by fieldKey with its index; an empty
            // list sends nothing.
            if (e.getValue() instanceof List) {
                List<?> list = (List<?>) e.getValue();
                for (int i = 0; i < list.size(); i++) {
                    append(sb, fieldKey(e.getKey(), i), list.get(i));
                }
            } else if (e.getValue() instanceof File) {
                append(sb, fieldKey(e.getKey(), 0), e.getValue());
            } else {
                // Other values are sent as String.valueOf, e.g. Integer 3 as "3".
                append(sb, e.getKey(), e.getValue());
            }
        }
        // Request headers must be set before getOutputStream opens the connection.
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = conn.getOutputStream();
        out.write(sb.toString().getBytes("UTF-8"));
        out.close();
    }

    private static void append(StringBuilder sb, String key, Object value) throws Exception {
        // Pairs are joined with '&'. URLEncoder turns a space into '+', so the value "a b" is sent
        // as "a+b".
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }

}
