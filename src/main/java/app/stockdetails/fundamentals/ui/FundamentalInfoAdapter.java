package app.stockdetails.fundamentals.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.angelbroking.R;

import java.util.ArrayList;

import n.e0.c.r_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a simple title and value list of FundamentalRatioInfo entries, one per row.
 */
public final class FundamentalInfoAdapter extends RecyclerView.Adapter<FundamentalInfoAdapter.InfoViewHolder> {

    /**
     * The adapter owns this list; setItems copies into it, so the caller's list is not kept.
     */
    public final ArrayList<FundamentalRatioInfo> items = new ArrayList<>();

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AppCompatTextView titleView;
        @NotNull
        public final AppCompatTextView valueView;

        public InfoViewHolder(@NotNull View view) {
            super(view);

            r_2.f(view, "view");
            View findViewById = view.findViewById(R.id.tv_title);
            r_2.e(findViewById, "view.findViewById(R.id.tv_title)");
            this.titleView = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_value);
            r_2.e(findViewById2, "view.findViewById(R.id.tv_value)");
            this.valueView = (AppCompatTextView) findViewById2;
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
        r_2.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_details_fundamental_ratio_info, parent, false);
        r_2.e(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull InfoViewHolder holder, int position) {
        r_2.f(holder, "holder");
        // Title and value are non-null by construction, so both are set without fallbacks.
        holder.getTitleView().setText(this.items.get(position).getTitle());
        holder.getValueView().setText(this.items.get(position).getValue());
    }

    public final void setItems(@NotNull ArrayList<FundamentalRatioInfo> list) {
        r_2.f(list, "itemList");
        // Clearing before adding replaces the old contents, so repeated calls give no duplicates.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
