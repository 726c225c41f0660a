package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainFragment;

/**
 * Refreshes data for the underlying symbol read when run, not when posted.
 */
public final class OptionChainRefreshRunnable implements Runnable {

    public final OptionChainFragment.RefreshTask task;

    @Override
    public final void run() {
        OptionChainFragment.getViewModelOf(task.fragment).refreshData(OptionChainFragment.getUnderlyingSymbol(this.task.fragment));
    }

    public OptionChainRefreshRunnable(OptionChainFragment.RefreshTask task) {
        this.task = task;
    }

}
