/*
 * Single-method interface for anything that can be started with no arguments and no result.
 */
package app.util;

public interface Startable {
    void start();
}
