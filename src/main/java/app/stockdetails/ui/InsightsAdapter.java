/*
 * Shows a list of insight strings, one per row, each in the text view of an inflated row_insights
 * layout. The list starts empty, and setInsights replaces it outright before rebinding every row.
 * Binding only copies the string at that position into the holder's cached text view.
 */
package app.stockdetails.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

import com.spark.angelbroking.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InsightsAdapter extends RecyclerView.Adapter<InsightsAdapter.InsightsViewHolder> {
   @NotNull
   public List<String> insights = (List)(new ArrayList());

   public final void setInsights(@NotNull List<String> insightsList) {
      Intrinsics.checkNotNullParameter(insightsList, "insightsList");
      this.insights = (List)insightsList;
      // A full notify is used because the new list may differ from the old one in size and at
      // every position.
      this.notifyDataSetChanged();
   }

   @Override
   @NotNull
   public InsightsAdapter.InsightsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new InsightsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_insights, parent, false));
   }

   @Override
   public void onBindViewHolder(@NotNull InsightsViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.getInsightText().setText((CharSequence)this.insights.get(position));
   }

   @Override
   public int getItemCount() {
      return this.insights.size();
   }

   public final class InsightsViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final TextView insightText;

      /**
       * The text view is looked up once, when the holder is created, and reused on every bind. The
       * check throws if the row layout has no txt_insignts view.
       */
      public InsightsViewHolder(@NotNull View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         TextView textView = (AppCompatTextView)view.findViewById(ViewIds.txt_insignts);
         Intrinsics.checkNotNullExpressionValue(textView, "view.txt_insignts");
         this.insightText = textView;
      }

      @NotNull
      public final TextView getInsightText() {
         return this.insightText;
      }
   }
}
