/*
 * Abstract base class whose no-argument constructor runs for every subclass instance.
 */
package app.core;

public abstract class LoggingBase {

    public LoggingBase() {
        getClass().getSimpleName();
    }
}
