package app.advisory.category.listeners;

import android.content.DialogInterface;

import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment$setListeners$3$DialogCallback;

/**
 * On dialog dismiss, refreshes the detail view model first and then dismisses the second dialog,
 * val$b.
 */
public final class CategoryDismissListener implements DialogInterface.OnDismissListener {
    public final AdvisoryCategoryDetailFragment$setListeners$3$DialogCallback owner;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The refresh runs before val$b is dismissed, so it happens even if that dismiss triggers
        // further callbacks.
        AdvisoryCategoryDetailFragment.getDetailViewModelOf(owner.this$1.this$0).refresh();
        owner.val$b.dismiss();
    }

    public CategoryDismissListener(AdvisoryCategoryDetailFragment$setListeners$3$DialogCallback owner) {
        this.owner = owner;
    }
}
