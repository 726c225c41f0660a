package app.advisory.category.listeners;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment$StockDetailsCallback;

/**
 * Runnable that opens the stock details screen of the fragment reached through the callback.
 */
public final class CategoryRefreshTask implements Runnable {
    public final AdvisoryCategoryDetailFragment$StockDetailsCallback owner;

    @Override // java.lang.Runnable
    public final void run() {
        // Goes through owner.this$0, so the callback must still point at its fragment when this
        // runs.
        AdvisoryCategoryDetailFragment.openStockDetails(owner.this$0);
    }

    public CategoryRefreshTask(AdvisoryCategoryDetailFragment$StockDetailsCallback owner) {
        this.owner = owner;
    }
}
