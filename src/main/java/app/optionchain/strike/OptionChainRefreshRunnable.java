package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainFragment;

/**
 * Refreshes the market trend for the underlying symbol read when run, not when posted.
 */
public final class OptionChainRefreshRunnable implements Runnable {

    public final OptionChainFragment fragment;

    @Override
    public final void run() {
        fragment.getOptionChainViewModel().fetchScripTrend(this.fragment.getSymbolName());
    }

    public OptionChainRefreshRunnable(OptionChainFragment fragment) {
        this.fragment = fragment;
    }

}
