package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainFragment;

/**
 * Updates the option chain's greeks for the underlying symbol and expiry read from the fragment at
 * run time.
 */
public final class OptionChainUpdateRunnable implements Runnable {


    public final OptionChainFragment fragment;

    @Override
    public final void run() {
        fragment.getOptionChainViewModel().fetchGreeks(
                fragment.getSymbolName(),
                fragment.getSelectedExpiryDate());
    }

    public OptionChainUpdateRunnable(OptionChainFragment fragment) {
        this.fragment = fragment;
    }
}
