/*
 * Shows two labelled values side by side in each row, with rows alternating between two background
 * colors. The context given to the constructor resolves those colors while rows are bound.
 * setItems replaces the adapter's own list of entries, and onBindViewHolder writes the left and
 * right title/value pairs for each position. A value that is null or only whitespace is shown as
 * "-", while titles are shown exactly as stored.
 */
package app.stockdetails.fundamentals.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.trading.model.FundamentalRatio;

import com.spark.angelbroking.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FundamentalRatioAdapter extends RecyclerView.Adapter<FundamentalRatioAdapter.RatioViewHolder> {

    /**
     * Used only to resolve background colors in onBindViewHolder, and kept for as long as the
     * adapter lives.
     */
    @NotNull
    public final Context context;
    /**
     * Filled only by setItems, which copies the elements in, so changes to the caller's list are
     * not seen.
     */
    public final ArrayList<FundamentalRatio> items = new ArrayList<>();

    /**
     * Keeps the two background containers and four text views of one inflated row, so binding
     * reads fields instead of calling findViewById.
     */
    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ConstraintLayout leftContainer;
        @NotNull
        public final AppCompatTextView leftTitle;
        @NotNull
        public final AppCompatTextView leftValue;
        @NotNull
        public final ConstraintLayout rightContainer;
        @NotNull
        public final AppCompatTextView rightTitle;
        @NotNull
        public final AppCompatTextView rightValue;

        public RatioViewHolder(@NotNull View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is checked for null, so a layout missing any of the six ids fails as
            // soon as the holder is constructed.
            View leftContainer = view.findViewById(R.id.cl_left);
            Intrinsics.checkNotNullExpressionValue(leftContainer, "view.findViewById(R.id.cl_left)");
            this.leftContainer = (ConstraintLayout) leftContainer;

            View leftTitle = view.findViewById(R.id.tv_left_title);
            Intrinsics.checkNotNullExpressionValue(leftTitle, "view.findViewById(R.id.tv_left_title)");
            this.leftTitle = (AppCompatTextView) leftTitle;

            View leftValue = view.findViewById(R.id.tv_left_value);
            Intrinsics.checkNotNullExpressionValue(leftValue, "view.findViewById(R.id.tv_left_value)");
            this.leftValue = (AppCompatTextView) leftValue;

            View rightContainer = view.findViewById(R.id.cl_right);
            Intrinsics.checkNotNullExpressionValue(rightContainer, "view.findViewById(R.id.cl_right)");
            this.rightContainer = (ConstraintLayout) rightContainer;

            View rightTitle = view.findViewById(R.id.tv_right_title);
            Intrinsics.checkNotNullExpressionValue(rightTitle, "view.findViewById(R.id.tv_right_title)");
            this.rightTitle = (AppCompatTextView) rightTitle;

            View rightValue = view.findViewById(R.id.tv_right_value);
            Intrinsics.checkNotNullExpressionValue(rightValue, "view.findViewById(R.id.tv_right_value)");
            this.rightValue = (AppCompatTextView) rightValue;
        }

        @NotNull
        public final ConstraintLayout getLeftContainer() {
            return this.leftContainer;
        }

        @NotNull
        public final ConstraintLayout getRightContainer() {
            return this.rightContainer;
        }

        @NotNull
        public final AppCompatTextView getLeftTitle() {
            return this.leftTitle;
        }

        @NotNull
        public final AppCompatTextView getLeftValue() {
            return this.leftValue;
        }

        @NotNull
        public final AppCompatTextView getRightTitle() {
            return this.rightTitle;
        }

        @NotNull
        public final AppCompatTextView getRightValue() {
            return this.rightValue;
        }
    }

    public FundamentalRatioAdapter(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public RatioViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The row is not attached here, because RecyclerView attaches it when the row is laid out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_details_fundamental_ratio, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new RatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RatioViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Alternate row backgrounds.
        int color = (position % 2 == 0) ? ContextCompat.getColor(this.context, R.color.background_grey) : ContextCompat.getColor(this.context, R.color.white_color);
        // Both halves get the same color so the row reads as one band, for example grey at
        // positions 0 and 2 and white at position 1.
        holder.getLeftContainer().setBackgroundColor(color);
        holder.getRightContainer().setBackgroundColor(color);

        // Titles get no "-" fallback, so an empty title shows as an empty text view.
        holder.getLeftTitle().setText(this.items.get(position).getLeftTitle());

        AppCompatTextView left = holder.getLeftValue();
        // The value is read once for the null and blank test, then read from the list again for
        // display.
        String leftValue = this.items.get(position).getLeftValue();
        // isBlank treats whitespace-only text as blank, so both "" and "   " show "-", while "0"
        // shows "0".
        left.setText((leftValue == null || StringsKt.isBlank(leftValue)) ? "-" : this.items.get(position).getLeftValue());

        holder.getRightTitle().setText(this.items.get(position).getRightTitle());

        AppCompatTextView right = holder.getRightValue();
        // The right value follows the same rule as the left one: null or whitespace-only shows
        // "-".
        String rightValue = this.items.get(position).getRightValue();
        right.setText((rightValue == null || StringsKt.isBlank(rightValue)) ? "-" : this.items.get(position).getRightValue());
    }

    /**
     * Copies the elements into the adapter's own list and redraws all rows, so the previous
     * contents are fully replaced.
     */
    public final void setItems(@NotNull List<FundamentalRatio> list) {
        Intrinsics.checkNotNullParameter(list, "itemsList");

        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
