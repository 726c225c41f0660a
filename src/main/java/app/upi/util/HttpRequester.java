/*
 * Sends a UTF-8 body to the gateway address plus the given path with the given method, and reads
 * the whole reply as UTF-8. The connection is disconnected on every way out, including exceptions.
 */
package app.upi.util;

import com.spark.angelbroking.R;
import com.welmero.spark.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Sends a JSON body to a path of the UPI gateway (setting upi_gateway_url) and returns the reply
 * body. A certificate the gateway cannot be verified with answers "MC12", the screens' pinning
 * error.
 */
public class HttpRequester {

    public String sendRequest(String path, String method, String body) throws IOException {
        URL url = new URL(AppContext.getInstance().getString(R.string.upi_gateway_url) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(method);
            // Connect and read each give up after 30 seconds with an IOException, which reaches
            // the caller.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json");
            // Output has to be enabled before getOutputStream is called, and the body is written
            // whatever the method.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an HTTP error status (400 and up), so only
            // successful replies are read and returned.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } catch (SSLPeerUnverifiedException e) {
            return "MC12";
        } finally {
            connection.disconnect();
        }
    }
}
