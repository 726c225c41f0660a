/*
 * Shows a list of title/value text pairs, one row each, in a RecyclerView. setItems copies the
 * given entries into the adapter's own list and asks for every row to be redrawn. onBindViewHolder
 * then writes the entry at each position into the row's two text views.
 */
package app.stockdetails.fundamentals.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.angelbroking.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FundamentalInfoAdapter extends RecyclerView.Adapter<FundamentalInfoAdapter.InfoViewHolder> {

    /**
     * Owned by the adapter and filled only through setItems, so later changes to the caller's list
     * do not reach the rows.
     */
    public final ArrayList<FundamentalRatioInfo> items = new ArrayList<>();

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AppCompatTextView titleView;
        @NotNull
        public final AppCompatTextView valueView;

        public InfoViewHolder(@NotNull View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
            // If the layout has no view with this id, the check below throws while the holder is
            // being built.
            View titleView = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tv_title)");
            this.titleView = (AppCompatTextView) titleView;
            View valueView = view.findViewById(R.id.tv_value);
            Intrinsics.checkNotNullExpressionValue(valueView, "view.findViewById(R.id.tv_value)");
            this.valueView = (AppCompatTextView) valueView;
        }

        @NotNull
        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        @NotNull
        public final AppCompatTextView getValueView() {
            return this.valueView;
        }
    }

    @Override
    @NotNull
    public InfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_details_fundamental_ratio_info, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull InfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position is in range of items, because getItemCount reports items.size().
        holder.getTitleView().setText(this.items.get(position).getTitle());
        holder.getValueView().setText(this.items.get(position).getValue());
    }

    public final void setItems(@NotNull ArrayList<FundamentalRatioInfo> list) {
        Intrinsics.checkNotNullParameter(list, "itemList");
        // Clearing first makes the new list replace the old one rather than add to it.
        this.items.clear();
        this.items.addAll(list);
        // Redraws every row, since no finer change range is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
