/*
 * Provides one shared DisplayUtils instance, created when the class initializes.
 */
package app.stockdetails.shared;

public abstract class FundamentalAdapterHolder {
    public static final DisplayUtils adapter = new DisplayUtils();
}
