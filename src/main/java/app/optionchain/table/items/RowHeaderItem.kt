/*
 * A row-header cell with precision -9999 and empty sub-value text.
 */
package app.optionchain.table.items

import spark.scripmaster.v1.Scripmaster.ScripOptionsData

class RowHeaderItem(value: String?, scripOptions: ScripOptionsData? = null) : CellItem(-9999, value, "", "",scripOptions) {

}
