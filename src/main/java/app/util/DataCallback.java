/*
 * Generic single-method callback that delivers one result value of type T.
 */
package app.util;

public interface DataCallback<T> {
    void onResult(T t);
}
