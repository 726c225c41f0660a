/*
 * Supplies device identifiers, connectivity state and small string helpers for the intent payment
 * screens. The SIM, Bluetooth and MAC getters return an empty string when a value is missing or
 * the lookup fails. Callers can therefore pass their results on without null checks, or turn
 * empties into "NA" with sanitize.
 */
package app.upi.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * Device details and small helpers of the intent payment screens, and the gateway paths they post
 * to (resolved by HttpRequester against the upi_gateway_url setting).
 */
public abstract class DeviceUtils2 {
    public static final String INTENT_LOG_URL = "upi/intentApps";
    public static final String VIRTUAL_ADDRESS_URL = "upi/checkVpa";
    public static final String TRANS_STATUS_URL = "upi/status";
    public static final String COLLECT_URL = "upi/collect";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline, so the method
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /* Optional fields the gateway needs filled: empty becomes "NA" */
    public static String sanitize(String value) {
        // TextUtils.isEmpty is true for null as well as "", so both become "NA". A string of
        // spaces passes through unchanged.
        return TextUtils.isEmpty(value) ? "NA" : value;
    }

    /* A new transaction reference: time and four random digits */
    public static String generateTxnId() {
        // The random part is zero-padded to four digits. For example, millis 123 and draw 42 give
        // TXN1230042.
        return "TXN" + System.currentTimeMillis() + String.format(Locale.US, "%04d", new Random().nextInt(10000));
    }

    public static void showAlert(Activity activity, String message, String title) {
        // The null listener means OK only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static String getAndroidId(Context context) {
        return nullToEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getSimIccId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? "" : nullToEmpty(manager.getSimSerialNumber());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getBluetoothAddress(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter == null ? "" : nullToEmpty(adapter.getAddress());
        } catch (SecurityException e) {
            return "";
        }
    }

    /* Hardware address of the Wi-Fi interface, "" when there is none */
    public static String getMacAddress2(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                // Only the interface named wlan0 that has a hardware address is used; other
                // interfaces are skipped.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0") || address == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    // Formatter prints a negative byte as unsigned, so the bytes 0x0A and 0xF0
                    // give "0A:F0".
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // A failure while listing interfaces gives "", the same as when no wlan0 is found.
            return "";
        }
        return "";
    }
}
