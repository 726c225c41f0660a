/*
 * Wraps a list of StockPledge items under the field stock_list.
 */
package app.trading.model

data class PledgeStockListResponse(
    val stock_list: List<StockPledge>,
)
