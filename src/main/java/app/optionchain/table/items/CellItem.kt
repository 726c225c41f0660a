/*
 * Holds one table cell's data. Its precision code picks the display style.
 */
package app.optionchain.table.items

import spark.scripmaster.v1.Scripmaster.ScripOptionsData

open class CellItem(
    val precision: Int,
    val value: String?,
    var subValue: String?,
    var priceChange: String = "",
    var scripOptions: ScripOptionsData? = null
)
