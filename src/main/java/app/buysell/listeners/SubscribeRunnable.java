/*
 * Deferred task that asks the fragment's main view model to subscribe or unsubscribe tick updates
 * for a set of symbols. The direction is set by the subscribe flag given at construction.
 */
package app.buysell.listeners;

import com.welmero.spark.uiModules.MainViewModel;
import com.welmero.spark.uiModules.buysell.BaseBuySellFragment;

import java.util.HashSet;

public final class SubscribeRunnable implements Runnable {

    public final HashSet symbols;
    public final BaseBuySellFragment fragment;
    public final boolean subscribe;

    @Override
    public final void run() {
        // The second and fourth flags at their default values
        BaseBuySellFragment.getMainViewModel(fragment).callForTick(symbols, true, false, subscribe, false);

    }

    public SubscribeRunnable(HashSet symbols, BaseBuySellFragment fragment, boolean subscribe) {
        this.symbols = symbols;
        this.fragment = fragment;
        this.subscribe = subscribe;
    }
}
