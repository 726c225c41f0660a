/*
 * Holds one pledgeable holding row, with quantities, amounts and flags all kept as text, so any
 * arithmetic must parse them first.
 */
package app.trading.model

/**
 * isSelected is the only field with a default, and it takes part in equals and hashCode, so
 * toggling it changes equality.
 */
data class StockPledge(
    var Client_Type: String,
    var Client_name: String,
    var Email: String,
    var ISIN_Type: String,
    var Migrated: String,
    var Mobile_Num: String,
    var NBFC_Block_Qty: String,
    var close_rate: String,
    var datetimestamp: String,
    var dpid: String,
    var free_qty: String,
    var isin: String,
    var net_amt: String,
    var net_pldg_amt: String,
    var net_pldg_qty: String,
    var nse_approved: String,
    var obligation: String,
    var pledge_qty: String,
    var poa: String,
    var qty: String,
    var redisInsertionDateTime: String,
    var scripname: String,
    var total: String,
    var unpledge: String,
    var var_mar: String,
    var isSelected: Boolean = false
)
