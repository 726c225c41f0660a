/*
 * Holds four mutable static text keys, each set to its own field name, with getters on a shared
 * instance that read those static fields.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class QuoteConstants {
    public static final QuoteConstants instance = new QuoteConstants();
    @NotNull
    public static String quote = "quote";
    @NotNull
    public static String quote2 = "quote2";
    @NotNull
    public static String quote3 = "quote3";
    @NotNull
    public static String quote4 = "quote4";

    @NotNull
    public final String getQuote() {
        return quote;
    }

    @NotNull
    public final String getQuote2() {
        return quote2;
    }

    @NotNull
    public final String getQuote3() {
        return quote3;
    }

    @NotNull
    public final String getQuote4() {
        return quote4;
    }
}
