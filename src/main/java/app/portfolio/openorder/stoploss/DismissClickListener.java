/*
 * Click listener that closes the edit stop-loss sheet by calling its dismiss(); the clicked view
 * is ignored, so any view can share it.
 */
package app.portfolio.openorder.stoploss;

import android.view.View;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;

public final class DismissClickListener implements View.OnClickListener {

    public final EditStopLossOrderBottomSheet sheet;


    public DismissClickListener(EditStopLossOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        sheet.dismiss();
    }
}
