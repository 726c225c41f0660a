/*
 * Forwards a dialog's dismissal to the bottom sheet held by the given SheetDialog. The sheet field
 * is read at dismissal time, not at construction, and its onSheetDismissed runs each time.
 */
package app.holdings.sorting;

import android.content.DialogInterface;

import com.welmero.spark.uiModules.portfolio.portfolio.holding.HoldingSortBottomSheet;

public final class SortBottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final HoldingSortBottomSheet.SheetDialog sortBottomSheetOwner;

    public SortBottomSheetDismissListener(HoldingSortBottomSheet.SheetDialog owner) {
        sortBottomSheetOwner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        sortBottomSheetOwner.holdingSortBottomSheet.onSheetDismissed();
    }
}
