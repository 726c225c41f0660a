/*
 * Handles the confirm tap on the order-edit sheet by asking the sheet whether the input is valid,
 * then either sending a modify request or closing the sheet.
 */
package app.buysell.listeners;

import android.view.View;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;

import kotlin.text.StringsKt;

public final class ConfirmClickListener implements View.OnClickListener {
    public ConfirmClickListener(AdvanceTradeEditOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Invalid input makes the tap do nothing and leaves the sheet open.
        if (AdvanceTradeEditOrderBottomSheet.isInputValid(sheet)) {
            // A non-blank error message sends the modify request built from the sheet, with the
            // open order's product, and the sheet is not dismissed here.
            if (!StringsKt.isBlank(AdvanceTradeEditOrderBottomSheet.getErrorMessage(sheet))) {
                AdvanceTradeEditOrderBottomSheet.getBuySellModel(sheet).modifyOrder(AdvanceTradeEditOrderBottomSheet.buildModifyRequest(sheet), AdvanceTradeEditOrderBottomSheet.getOpenOrder(sheet).getProduct());
            } else {
                sheet.dismiss();
            }
        }
    }
}
