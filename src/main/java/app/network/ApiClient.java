/*
 * Builds a multipart POST by hand over HttpURLConnection on a new thread per call, reads the whole
 * body and headers into memory, then posts one callback to the main looper. The singleton holds
 * only the main-thread handler; each call has its own connection and boundary, so calls can run
 * side by side.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camera.callback.ResultCallback;
import app.capture.network.config.Timeouts;
import app.response.ErrorResponse2;
import app.response.JsonPair;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Shared client of the capture service. sendRequest posts the image file at key with the payload
 * fields as a multipart form, sends headers as request headers, and reports on the main thread.
 */
public class ApiClient {
    public static ApiClient instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The pair holds the response body first and the response headers second; a non-2xx status or
     * a failed call comes with an error.
     */
    public void sendRequest(Context context, String url, String key, JSONObject payload, JSONObject headers, ResultCallback cb) {
        new Thread(() -> {
            ErrorResponse2 error = null;
            JsonPair pair = null;
            // A fresh boundary per request, from a fixed prefix and the current millisecond count.
            String boundary = "----capture" + System.currentTimeMillis();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // The same OCR timeout bounds connecting and each read.
                connection.setConnectTimeout(Timeouts.getOcrTimeout());
                connection.setReadTimeout(Timeouts.getOcrTimeout());
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                // Request properties must be set before getOutputStream opens the request, so
                // headers go first.
                for (Iterator<String> keys = headers.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    connection.setRequestProperty(name, headers.optString(name));
                }
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    // Each payload field is one text part: boundary line, a Content-Disposition
                    // naming the field, a blank line, the value and CRLF.
                    out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + payload.optString(name) + "\r\n");
                }
                File image = new File(key);
                // key is a file path; if it names no regular file the request carries the text
                // parts only.
                if (image.isFile()) {
                    out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + image.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                    try (InputStream in = new FileInputStream(image)) {
                        copy(in, out);
                    }
                    out.writeBytes("\r\n");
                }
                // The closing delimiter ends in two dashes; closing the stream finishes the body
                // before the status is read.
                out.writeBytes("--" + boundary + "--\r\n");
                out.close();
                int code = connection.getResponseCode();
                // Status 400 and above reads the error stream, which may be null, hence the check
                // below.
                InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                if (body != null) {
                    copy(body, text);
                }
                JSONObject responseHeaders = new JSONObject();
                for (String name : connection.getHeaderFields().keySet()) {
                    // The status line comes back under a null key and is skipped; a repeated
                    // header keeps the last value getHeaderField gives.
                    if (name != null) {
                        responseHeaders.put(name, connection.getHeaderField(name));
                    }
                }
                String result = text.toString("UTF-8");
                // A non-2xx status still builds the pair. If the body is not a JSON object,
                // parsing throws, the pair stays null and this status error is kept, since the
                // catch only fills an empty error.
                if (code < 200 || code >= 300) {
                    error = new ErrorResponse2(code, result);
                }
                pair = new JsonPair(result.isEmpty() ? new JSONObject() : new JSONObject(result), responseHeaders, null, null);
                connection.disconnect();
            } catch (Exception e) {
                if (error == null) {
                    // Failures before a status is known report code 14 with the exception message.
                    error = new ErrorResponse2(14, e.getMessage());
                }
            }
            ErrorResponse2 finalError = error;
            JsonPair finalPair = pair;
            // The callback runs once per call, on the main thread, with the error, the pair or
            // both set.
            mainHandler.post(() -> cb.onResult(finalError, finalPair));
        }).start();
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
