/*
 * Holds the constant string APP_BACK and a static getter that returns it.
 */
package app.config;

public abstract class AppBackConstants {
    public static final String getAppBack() {
        return APP_BACK;
    }

    public static final String APP_BACK = "appback";
}
