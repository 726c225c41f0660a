/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone, so 0 gives
 * 1970-01-01 00:00:00 when that zone is UTC.
 */
package payment.internal;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimestampFormatter
{
    public TimestampFormatter() {
    }
    
    public static String formatTimestamp(final long timeMillis) {
        // Starts as the raw number in text, so if formatting throws the caller still gets a
        // readable value.
        String formattedTime = String.valueOf(timeMillis);
        try {
            formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return formattedTime;
    }
}
