/*
 * Fixed set of advisory categories, each pairing a constant with its display label.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory

enum class AdvisoryCategories(val label: String) {
    INTRADAY("Intraday"),
    SHORTTERM("Short term"),
    LONGTERM("Long term"),
    COMMODITY("Commodity"),
    CURRENCY("Currency");
}
