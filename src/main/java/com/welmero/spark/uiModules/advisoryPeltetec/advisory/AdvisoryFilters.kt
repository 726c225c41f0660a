package com.welmero.spark.uiModules.advisoryPeltetec.advisory

/**
 * isSelected is a var on a shared enum constant, so a change is seen by every user of that constant
 * in the process.
 */
enum class AdvisoryFilters(val label: String, var isSelected: Boolean) {
    /**
     * The spaces around "All" are part of the label and are shown as written.
     */
    ALL("  All  ", false),
    EQUITY("Equity", false),
    FUTURE("Futures", false),
    OPTION("Options", false),
    TRENDING("Trending", false);
}
