package app.trading.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class StockRecordCopyKt {
    /**
     * Builds a new StockPledge from the receiver's getters, including the selected flag.
     */
    @NotNull
    public static final StockPledge toNewStock(@NotNull StockPledge $this$toNewStock) {
        Intrinsics.checkNotNullParameter($this$toNewStock, "$this$toNewStock");
        // The arguments are positional and must follow the StockPledge constructor order exactly.
        // Many neighbouring fields share a type, so swapping two of them would still compile and
        // would quietly mix up values.
        return new StockPledge($this$toNewStock.getClient_Type(), $this$toNewStock.getClient_name(), $this$toNewStock.getEmail(), $this$toNewStock.getISIN_Type(), $this$toNewStock.getMigrated(), $this$toNewStock.getMobile_Num(), $this$toNewStock.getNBFC_Block_Qty(),
                $this$toNewStock.getClose_rate(),
                $this$toNewStock.getDatetimestamp(), $this$toNewStock.getDpid(), $this$toNewStock.getFree_qty(),
                $this$toNewStock.getIsin(),
                $this$toNewStock.getNet_amt(),
                $this$toNewStock.getNet_pldg_amt(),
                $this$toNewStock.getNet_pldg_qty(),
                $this$toNewStock.getNse_approved(),
                $this$toNewStock.getObligation(),
                $this$toNewStock.getPledge_qty(),
                $this$toNewStock.getPoa(), $this$toNewStock.getQty(), $this$toNewStock.getRedisInsertionDateTime(),
                $this$toNewStock.getScripname(), $this$toNewStock.getTotal(), $this$toNewStock.getUnpledge(), $this$toNewStock.getVar_mar(), $this$toNewStock.isSelected());
    }
}
