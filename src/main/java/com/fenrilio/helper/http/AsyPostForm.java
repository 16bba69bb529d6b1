/*
 * Replaces AsyPost's form-encoded body with a multipart/form-data body and keeps the rest of the
 * request flow. write emits one part per parameter and expands lists element by element. Files and
 * list elements are named through fieldKey, and the body ends with the closing boundary line.
 */
package com.fenrilio.helper.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * multipart/form-data 的 POST 请求：普通字段为文本部分，File 与 List 元素按 fieldKey(字段名, 序号) 命名。
 */
public abstract class AsyPostForm<T> extends AsyPost<T> {

    private static final String BOUNDARY = "----AsyPostFormBoundary7MA4YWxkTrZu0gW";

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected void write(HttpURLConnection conn, Map<String, Object> params) throws Exception {
        // The boundary in this header must match the delimiter lines written by part and the
        // closing line below.
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        OutputStream out = conn.getOutputStream();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof List) {
                List<?> list = (List<?>) e.getValue();
                for (int i = 0; i < list.size(); i++) {
                    part(out, fieldKey(e.getKey(), i), list.get(i));
                }
            } else if (e.getValue() instanceof File) {
                part(out, fieldKey(e.getKey(), 0), e.getValue());
            } else {
                part(out, e.getKey(), e.getValue());
            }
        }
        // The closing delimiter is the boundary followed by "--".
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static void part(OutputStream out, String key, Object value) throws Exception {
        StringBuilder head = new StringBuilder("--").append(BOUNDARY).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(key).append('"');
        if (value instanceof File) {
            File file = (File) value;
            // Guesses the type from the file name's extension, e.g. photo.png gives image/png;
            // unknown names fall back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                    .append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append("\r\n\r\n");
            // The file's bytes are streamed unchanged after the part headers.
            out.write(head.toString().getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
        } else {
            // Non-file values are written as their String.valueOf text in UTF-8.
            head.append("\r\n\r\n").append(value);
            out.write(head.toString().getBytes("UTF-8"));
        }
        // CRLF ends each part's content, so the next delimiter starts on its own line.
        out.write("\r\n".getBytes("UTF-8"));
    }

}
