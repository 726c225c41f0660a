/*
 * When the dialog it is attached to is dismissed, calls getWatchList on the bottom sheet's view
 * model. Only after that call does it dismiss the owner's watchlist sheet.
 */
package app.stockdetails.ui;

import android.content.DialogInterface;

import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet;
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet.DialogOwner;

public final class StockDetailsBottomSheetDismissListener implements DialogInterface.OnDismissListener {
   public final DialogOwner owner;

   public StockDetailsBottomSheetDismissListener(DialogOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      StockDetailsBottomSheet.getViewModel(this.owner.fragment).getWatchList();
      this.owner.watchlistSheet.dismiss();
   }
}
