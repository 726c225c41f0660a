/*
 * Small static helpers for payment logging: decoding Base64 text, building a timestamped log line,
 * checking an array index, and case-insensitive substring search.
 */
package payment.internal;

import android.content.Context;
import android.text.TextUtils;

public abstract class PaymentLogUtils {
    public static void logMessage(String message) {

    }

    public static String decodeBase64(String value) {
        // Null or empty input returns "" without calling the decoder. Otherwise the decoded bytes
        // become a String in the platform default charset.
        return !TextUtils.isEmpty(value) ? new String(Base64Utils2.decodeString(value, 0)) : "";
    }

    public static String formatLogEntry(String event, String data) {
        return event + " Time : " + TimestampFormatter.formatTimestamp(System.currentTimeMillis()) + " data : " + data;
    }

    public static boolean isIndexValid(String[] arr, int index) {
        // Any exception counts as invalid, so a null array, a negative index or an index past the
        // end all return false.
        try {
            String item = arr[index];
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) return false;
        final int length = searchStr.length();
        // An empty search string matches anything, including an empty str.
        if (length == 0) return true;
        // Scans start positions from the last one back to 0. For "xabc" and "BC", i runs 2, 1 and
        // matches at 2. A searchStr longer than str starts i below 0, so the method returns false.
        for (int i = str.length() - length; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }

    public static void writeLogFile(Context context, String content, String logFileName) {

    }
}
