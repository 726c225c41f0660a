/*
 * Sends an HTTP or HTTPS POST with an optional UTF-8 body and returns the reply text, after
 * checking through ConnectivityManager that some network is connected. postRequest chooses the
 * connection class from its protocol argument, wraps it with FirebasePerfUrlConnection.instrument,
 * writes the body through writeBody and reads the reply through readStream. Any exception,
 * including the one raised for having no connection, is printed and turned into an empty string.
 * The noNetwork field, set to -1 in the static block, is the value getNetworkType returns and
 * isConnected compares against when no network is up.
 */
package payment.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public abstract class HttpHelper
{
    /**
     * Any value that getType can return must differ from this one, or isConnected would report a
     * connected network as missing.
     */
    public static int noNetwork;
    
    public HttpHelper() {
    }
    
    /**
     * Returns the type of the active network only when it exists and is connected, and noNetwork
     * otherwise; a null context throws here.
     */
    public static int getNetworkType(final Context context) {
        final ConnectivityManager connection_manager = (ConnectivityManager)context.getSystemService("connectivity");
        final NetworkInfo network_info = connection_manager.getActiveNetworkInfo();
        if (network_info != null && network_info.isConnected()) {
            return network_info.getType();
        }
        return HttpHelper.noNetwork;
    }
    
    /**
     * The body is sent only when isData is 1. time_out is in milliseconds and used for both the
     * connect and the read timeout, so the 30000 passed by RequestRunnable allows up to 30 s for
     * each.
     */
    public static String postRequest(final Context context, final String reqUrl, final String contType, final String protocol, final String string_data, final int isData, final int time_out) {
        final long l1 = System.currentTimeMillis();
        try {
            final URL url = new URL(reqUrl);
            final StringBuilder sb = new StringBuilder();
            sb.append(url.toString());
            sb.append("  ");
            sb.append(string_data);
            // A null context skips the connectivity check and goes straight to the request.
            if (context == null || isConnected(context)) {
                // protocol alone decides the connection class, not the URL's scheme: with https
                // and a plain http URL the cast throws ClassCastException, and any protocol other
                // than http or https falls through to return an empty string.
                if (protocol.equalsIgnoreCase("https")) {
                    // This replaces the process-wide default factory used by every later
                    // HttpsURLConnection, and it is done again on each https call.
                    HttpsURLConnection.setDefaultSSLSocketFactory(createSslSocketFactory());
                    final HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conn.setDoInput(true);
                    conn.setConnectTimeout(time_out);
                    conn.setReadTimeout(time_out);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("content-type", contType);
                    // The body has to be written before getInputStream, which sends the request
                    // and waits for the reply.
                    writeBody(conn.getOutputStream(), string_data, isData);
                    return readStream(conn.getInputStream());
                }
                if (protocol.equalsIgnoreCase("http")) {
                    final HttpURLConnection conn2 = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conn2.setDoInput(true);
                    conn2.setConnectTimeout(time_out);
                    conn2.setReadTimeout(time_out);
                    conn2.setDoOutput(true);
                    conn2.setUseCaches(false);
                    conn2.setRequestMethod("POST");
                    conn2.setRequestProperty("content-type", contType);
                    writeBody(conn2.getOutputStream(), string_data, isData);
                    return readStream(conn2.getInputStream());
                }
            }
            else {
                // Thrown only to reach the catch below, which prints it, so the caller gets an
                // empty string.
                throw new Exception("Not connected to wifi or mobile network");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
    
    /**
     * Reads with the default charset and appends a newline after each line, so a reply of a then b
     * becomes "a\nb\n"; the reader is closed and the full text is logged through PaymentLogUtils
     * before being returned. A null stream gives an empty string.
     */
    public static String readStream(final InputStream is) throws IOException {
        if (is != null) {
            final BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            final StringBuilder sb = new StringBuilder();
            String temp_string = "";
            while ((temp_string = rd.readLine()) != null) {
                sb.append(temp_string + "\n");
            }
            rd.close();
            PaymentLogUtils.logMessage(sb.toString());
            return sb.toString();
        }
        return "";
    }
    
    public static SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            // If either exception below is caught, sslContext stays null and the return line
            // throws NullPointerException, which postRequest's catch turns into an empty reply.
            sslContext = SSLContext.getInstance("SSL");
            // Default trust managers, so server certificates are validated
            sslContext.init(null, null, new SecureRandom());
        }
        catch (KeyManagementException ex) {}
        catch (NoSuchAlgorithmException ex) {}
        return sslContext.getSocketFactory();
    }
    
    // The body is only written when isData is 1
    public static void writeBody(final OutputStream outputStream, final String body, final int isData) throws IOException {
        // A null stream, a null body or one that is empty after trim skips writing. Closing the
        // DataOutputStream also closes the connection's output stream, which ends the request
        // body.
        if (outputStream != null && body != null && body.trim().length() > 0) {
            if (isData == 1) {
                final DataOutputStream wr = new DataOutputStream(outputStream);
                wr.write(body.getBytes("UTF-8"));
                wr.flush();
                wr.close();
            }
        }
    }
    
    /**
     * True whenever getNetworkType returns anything other than the noNetwork sentinel.
     */
    public static boolean isConnected(final Context context) {
        return getNetworkType(context) != HttpHelper.noNetwork;
    }
    
    static {
        // Runs once when the class loads, before any method can compare against noNetwork.
        HttpHelper.noNetwork = -1;
    }
}
