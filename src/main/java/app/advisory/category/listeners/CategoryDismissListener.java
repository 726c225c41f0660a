package app.advisory.category.listeners;

import android.content.DialogInterface;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailViewModel;
import com.welmero.spark.uiModules.stockDetails.watchlist.AddToWatchlistBottomSheet;

/**
 * On dialog dismiss, refreshes the detail view model's watchlists first and then dismisses the
 * watchlist sheet.
 */
public final class CategoryDismissListener implements DialogInterface.OnDismissListener {
    public final AdvisoryCategoryDetailViewModel viewModel;
    public final AddToWatchlistBottomSheet sheet;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The refresh runs before the sheet is dismissed, so it happens even if that dismiss
        // triggers further callbacks.
        viewModel.fetchUserWatchList();
        sheet.dismiss();
    }

    public CategoryDismissListener(AdvisoryCategoryDetailViewModel viewModel, AddToWatchlistBottomSheet sheet) {
        this.viewModel = viewModel;
        this.sheet = sheet;
    }
}
