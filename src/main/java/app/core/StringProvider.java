/*
 * Lets callers look up a string by an integer resource identifier.
 */
package app.core;

public interface StringProvider {

    String getStringRes(int resId);

}
