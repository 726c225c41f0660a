package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainFragment;

/**
 * Updates the option chain for the underlying symbol and expiry read from the fragment at run
 * time.
 */
public final class OptionChainUpdateRunnable implements Runnable {


    public final OptionChainFragment.UpdateTask task;

    @Override
    public final void run() {
        OptionChainFragment.getViewModelOf(task.fragment).updateOptionChain(
                OptionChainFragment.getUnderlyingSymbol(task.fragment),
                OptionChainFragment.getExpiryDate2(task.fragment));
    }

    public OptionChainUpdateRunnable(OptionChainFragment.UpdateTask task) {
        this.task = task;
    }
}
