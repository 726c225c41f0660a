package app.optionchain.shortview.listeners;

import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortFragment;

/**
 * Runnable that asks the owning fragment's view model to reload the option chain for the
 * fragment's current symbol.
 */
public final class ShortOverviewRefreshTask implements Runnable {
    public final OptionChainShortFragment.RefreshCallback callback;

    @Override
    public final void run() {
        // The symbol is read when the task runs, not when it is built, so a later symbol change is
        // picked up.
        OptionChainShortFragment.getOptionChainViewModel(callback.this$0).loadOptionChain(OptionChainShortFragment.getSymbolName(callback.this$0));
    }

    public ShortOverviewRefreshTask(OptionChainShortFragment.RefreshCallback callback) {
        this.callback = callback;
    }
}
