package app.advisory.category.listeners;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment;

/**
 * Runnable that opens the stock details screen of the fragment it was given.
 */
public final class CategoryRefreshTask implements Runnable {
    public final AdvisoryCategoryDetailFragment owner;

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment must still be attached when this runs, since it navigates from its view.
        owner.navigateToStockDetails();
    }

    public CategoryRefreshTask(AdvisoryCategoryDetailFragment owner) {
        this.owner = owner;
    }
}
