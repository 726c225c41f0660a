/*
 * Formats coordinates as degree/minute/second rational strings and picks the hemisphere letter for
 * a latitude.
 */
package app.util;

import java.lang.StringBuilder;

public abstract class GpsUtils {
    public static StringBuilder builder = new StringBuilder(20);

    /**
     * Drops the sign, so pair the result with a reference such as getLatitudeRef. For example,
     * 12.5 gives "12/1,30/1,0/1000,". The method is synchronized because each call reuses the one
     * shared builder.
     */
    public final synchronized static String toDmsRational(final double input) {
        final double absInput = Math.abs(input);
        final int degree = (int) absInput;
        final double minutes = absInput * 60.0 - degree * 60.0;
        final int minute = (int) minutes;
        builder.setLength(0);
        builder.append(degree).append("/1,").append(minute).append("/1,")
                .append((int) ((minutes * 60.0 - minute * 60.0) * 1000.0))
                .append("/1000,");
        return builder.toString();
    }

    /**
     * Zero counts as north.
     */
    public static String getLatitudeRef(final double latitude) {
        return latitude < 0 ? "S" : "N";
    }

}
