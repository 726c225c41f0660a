/*
 * Handles a tap on an expiry radio button. It moves the adapter's selection to the tapped row and,
 * if a listener is set, reports that row's expiry date, position, token id, segment id and open
 * interest to the adapter's itemClickListener. It then redraws all rows.
 */
package app.stockdetails.derivatives;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import spark.scripmaster.v1.Scripmaster;
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsData;

public final class ExpiryDateClickListener implements View.OnClickListener {
   public final ExpiryDateAdapter.ExpiryDateViewHolder holder;

   public ExpiryDateClickListener(ExpiryDateAdapter.ExpiryDateViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // The selection is stored before the callback runs, so code reacting to the tap already sees
      // the new position.
      ExpiryDateAdapter.ExpiryDateViewHolder clickedHolder = this.holder;
      ExpiryDateAdapter.setSelectedPosition(clickedHolder.adapter, clickedHolder.getAdapterPosition());
      Function5<String, Integer, String, String, String, Unit> itemClickListener = this.holder.adapter.getItemClickListener();
      if (itemClickListener != null) {
         // Every field comes from the item at the holder's current adapter position. Each not-null
         // check throws if its getter returned null.
         String expDate = ((Scripmaster.GetScripDerivativeDetailsData)ExpiryDateAdapter.getItems(this.holder.adapter).get(this.holder.getAdapterPosition())).getExpDate();
         Intrinsics.checkNotNullExpressionValue(expDate, "items[adapterPosition].expDate");
         Integer position = this.holder.getAdapterPosition();
         String tokenId = ((Scripmaster.GetScripDerivativeDetailsData)ExpiryDateAdapter.getItems(this.holder.adapter).get(this.holder.getAdapterPosition())).getTokenID();
         Intrinsics.checkNotNullExpressionValue(tokenId, "items[adapterPosition].tokenID");
         String segmentId = ((Scripmaster.GetScripDerivativeDetailsData)ExpiryDateAdapter.getItems(this.holder.adapter).get(this.holder.getAdapterPosition())).getSegmentId();
         Intrinsics.checkNotNullExpressionValue(segmentId, "items[adapterPosition].segmentId");
         String openInterest = ((Scripmaster.GetScripDerivativeDetailsData)ExpiryDateAdapter.getItems(this.holder.adapter).get(this.holder.getAdapterPosition())).getOpenInterest();
         Intrinsics.checkNotNullExpressionValue(openInterest, "items[adapterPosition].openInterest");
         Unit result = itemClickListener.invoke(expDate, position, tokenId, segmentId, openInterest);
      }

      // A full refresh is needed because the previously checked row must be rebound to clear its
      // check. It runs even when no listener is set.
      this.holder.adapter.notifyDataSetChanged();
   }
}
