/*
 * Builds a new StockPledge that carries every field of the receiver, isSelected included.
 */
package app.trading.model

fun StockPledge.toNewStock(): StockPledge {
    // Arguments are positional, so reordering StockPledge's String parameters would swap values
    // here without error.
    return StockPledge(Client_Type, Client_name, Email, ISIN_Type, Migrated, Mobile_Num, NBFC_Block_Qty,
        close_rate,
        datetimestamp, dpid, free_qty,
        isin,
        net_amt,
        net_pldg_amt,
        net_pldg_qty,
        nse_approved,
        obligation,
        pledge_qty,
        poa, qty, redisInsertionDateTime,
        scripname, total, unpledge, var_mar, isSelected)
}
