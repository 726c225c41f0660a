/*
 * Shown-listener for a Material bottom sheet dialog: once the dialog is on screen, it finds the
 * sheet container and switches the container's behavior to the expanded state with the collapsed
 * state skipped.
 */
package app.portfolio.openorder.stoploss;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;


    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // If the library's container id is not found, nothing is changed and the sheet opens with
        // its default behavior.
        FrameLayout bottomSheet = (FrameLayout)dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {

            // Open fully expanded and skip the collapsed state when hiding
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(bottomSheet)");
            behavior.setSkipCollapsed(true);
            behavior.setState(3);
        }
    }

}
