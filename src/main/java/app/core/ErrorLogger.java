/*
 * Static logging hooks; logException prints the exception's stack trace to standard error.
 */
package app.core;

public abstract class ErrorLogger {

    public static void logException(Exception e) {
        e.printStackTrace();
    }

    public static void logObject(Object obj) {
    }

    public static void logPair(String key, String value) {
    }
}
