/*
 * When the dialog it is attached to is dismissed, calls getWatchList on the stock-details view
 * model of the owner's fragment. Only after that call does it dismiss the owner's watchlist sheet.
 */
package app.stockdetails.ui;

import android.content.DialogInterface;

import com.welmero.spark.uiModules.stockDetails.StockDetailsAdvisoryFundamental;
import com.welmero.spark.uiModules.stockDetails.StockDetailsAdvisoryFundamental.DialogOwner;

public final class StockDetailsAdvisoryDismissListener implements DialogInterface.OnDismissListener {
   public final DialogOwner owner;

   public StockDetailsAdvisoryDismissListener(DialogOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      StockDetailsAdvisoryFundamental.getStockDetailsViewModel(this.owner.fragment).getWatchList();
      this.owner.watchlistSheet.dismiss();
   }
}
