/*
 * Closes the order-edit sheet on any tap of the view it is attached to, and sends no request.
 */
package app.buysell.listeners;

import android.view.View;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(AdvanceTradeEditOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
