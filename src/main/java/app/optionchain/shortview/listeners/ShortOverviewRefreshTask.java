package app.optionchain.shortview.listeners;

import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment;

/**
 * Runnable that asks the owning fragment's view model to reload the market trend for the
 * fragment's current symbol.
 */
public final class ShortOverviewRefreshTask implements Runnable {
    public final OptionChainShortFragment fragment;

    @Override
    public final void run() {
        // The symbol is read when the task runs, not when it is built, so a later symbol change is
        // picked up.
        fragment.getOptionChainViewModel().fetchMarketTrend(fragment.getSymbolName());
    }

    public ShortOverviewRefreshTask(OptionChainShortFragment fragment) {
        this.fragment = fragment;
    }
}
