/*
 * Shows a scrip's derivative expiry entries as radio buttons and keeps at most one checked by
 * comparing each bound row with selectedPosition. Taps are handled by an ExpiryDateClickListener
 * attached once per view holder. That listener writes selectedPosition through the static
 * accessors, forwards the tapped entry's fields to itemClickListener, then refreshes every row.
 * setItems swaps in a new list and rebinds everything.
 */
package app.stockdetails.derivatives;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.format.DateUtilsKt;

import com.spark.angelbroking.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spark.scripmaster.v1.Scripmaster;
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsData;

public final class ExpiryDateAdapter extends RecyclerView.Adapter<ExpiryDateAdapter.ExpiryDateViewHolder> {
   /**
    * Index of the checked row. It starts at 0, so the first entry shows as checked before any tap.
    */
   public int selectedPosition;
   @Nullable
   public Function5<? super String, ? super Integer, ? super String, ? super String, ? super String, Unit> itemClickListener;
   @NotNull
   public List<Scripmaster.GetScripDerivativeDetailsData> items;

   public ExpiryDateAdapter() {
      super();
      // Starts as an empty list, so getItemCount returns 0 until setItems runs.
      this.items = (List<Scripmaster.GetScripDerivativeDetailsData>)(new ArrayList());
   }

   /**
    * Static accessors used by the click listener. setSelectedPosition does not redraw anything;
    * the caller triggers the refresh.
    */
   public static final List getItems(ExpiryDateAdapter adapter) {
      return adapter.items;
   }

   public static final void setSelectedPosition(ExpiryDateAdapter adapter, int position) {
      adapter.selectedPosition = position;
   }

   @Nullable
   public final Function5<String, Integer, String, String, String, Unit> getItemClickListener() {
      return (Function5<String, Integer, String, String, String, Unit>)this.itemClickListener;
   }

   public final void setItemClickListener(@Nullable Function5<? super String, ? super Integer, ? super String, ? super String, ? super String, Unit> itemClickListener) {
      this.itemClickListener = (Function5)itemClickListener;
   }

   public final void setItems(@NotNull List<Scripmaster.GetScripDerivativeDetailsData> item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Keeps the passed list itself rather than a copy, so later changes to it appear on the next
      // bind.
      this.items = (List)item;
      this.notifyDataSetChanged();
   }

   @Override
   @NotNull
   public ExpiryDateAdapter.ExpiryDateViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new ExpiryDateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_expire_date, parent, false));
   }

   @Override
   public void onBindViewHolder(@NotNull ExpiryDateAdapter.ExpiryDateViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      RadioButton radioButton = (AppCompatRadioButton)holder.itemView.findViewById(ViewIds.rbExpireDate);
      Intrinsics.checkNotNullExpressionValue(radioButton, "holder.itemView.rbExpireDate");
      boolean checked;
      // A row is checked only when its position equals selectedPosition. This also clears the
      // check on a recycled holder that last showed the selected row.
      if (position == this.selectedPosition) {
         checked = true;
      } else {
         checked = false;
      }

      radioButton.setChecked(checked);
      radioButton = (AppCompatRadioButton)holder.itemView.findViewById(ViewIds.rbExpireDate);
      Intrinsics.checkNotNullExpressionValue(radioButton, "holder.itemView.rbExpireDate");
      // The expiry date arrives in yyyy-MM-dd form and is shown as dd MMM yyyy: day, abbreviated
      // month name, year.
      radioButton.setText((CharSequence)DateUtilsKt.reformatDatePatterns(((Scripmaster.GetScripDerivativeDetailsData)this.items.get(position)).getExpDate(), "yyyy-MM-dd", "dd MMM yyyy"));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final class ExpiryDateViewHolder extends RecyclerView.ViewHolder {
      // Owning adapter, read by the click listener
      public final ExpiryDateAdapter adapter = ExpiryDateAdapter.this;

      /**
       * The click listener is set once per holder, here rather than on each bind. It reads the
       * holder's adapter position at tap time, so rebinding the holder to another row needs no new
       * listener.
       */
      public ExpiryDateViewHolder(@NotNull View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         ((AppCompatRadioButton)this.itemView.findViewById(ViewIds.rbExpireDate)).setOnClickListener((View.OnClickListener)(new ExpiryDateClickListener(this)));
      }
   }
}
