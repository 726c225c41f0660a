/*
 * Shows one row per shareholder entry: a name, a change percentage that is colored and marked with
 * an arrow by its sign, and two monthly percentages, each with a progress bar. Rows are looked up
 * through ViewIds on every bind, because the holder stores no view references. Each bar is filled
 * by a ProgressAnimator on its own thread. Setting the bar's tag to the newest animator makes any
 * older one on that bar stop. showProgress and hideProgress flip progressVisible and rebind all
 * rows: bars animate to their values when it is true and are reset to 0 when it is false.
 */
package app.stockdetails.fundamentals.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

import com.spark.angelbroking.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import spark.stockdetails.v1.Stockdetails;
import spark.stockdetails.v1.Stockdetails.ShareholderData;

public final class ShareholderAdapter extends RecyclerView.Adapter<ShareholderAdapter.ShareholderViewHolder> {

    /**
     * setItems stores the caller's list itself, not a copy, so later changes to that list appear
     * at the next bind.
     */
    public List<Stockdetails.ShareholderData> items;
    /**
     * Starts false, so bars are reset to 0 until showProgress is called.
     */
    public boolean progressVisible;

    public ShareholderAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Each call starts its own thread. The bar's tag holds its newest animator, and an earlier one
     * still running on the bar stops stepping it.
     */
    public final void animateProgress(final ProgressBar progressBar, final int targetProgress) {
        // The tag is set under the bar's lock before the thread starts. The new animator therefore
        // sees itself as current, and any older animator sees the change at its next step and
        // returns.
        ProgressAnimator animator = new ProgressAnimator(progressBar, targetProgress);
        synchronized (progressBar) {
            progressBar.setTag(animator);
        }
        new Thread(animator).start();
    }

    /**
     * True only when the text parses to zero, for example "0", "0.00" or "-0". Unparseable text or
     * null is caught and gives false.
     */
    public final boolean isZeroValue(String value) {
        try {
            if (Double.parseDouble(value) != 0.0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    // Strips the percent sign and rounds to two decimals.
    public final double parsePercent(String value) {
        // Every "%" is removed before parsing. For example, "12.3456%" becomes 12.3456, times 100
        // is 1234.56, rounds to 1235, and divides back to 12.35. Unparseable text throws, and the
        // callers catch it.
        String replace = StringsKt.replace(value, "%", "", false);
        return ((double) kotlin.math.MathKt.roundToInt(Double.parseDouble(replace) * 100.0)) / 100.0;
    }

    @Override
    public void onBindViewHolder(@NotNull ShareholderViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatTextView tvTitle = holder.itemView.findViewById(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "holder.itemView.tvTitle");
        tvTitle.setText(this.items.get(i).getName());
        // When the change percentage is null or blank, the change text, color and arrow are left
        // as a previous bind set them.
        if (!(this.items.get(i).getChangePercentage() == null || StringsKt.isBlank(this.items.get(i).getChangePercentage()))) {
            String changePercentage = this.items.get(i).getChangePercentage();
            Intrinsics.checkNotNullExpressionValue(changePercentage, "itemsList[position].changePercentage");
            // A zero change is shown as "0.00%" in grey, with the arrow hidden, however the zero
            // was written.
            if (isZeroValue(changePercentage)) {
                AppCompatTextView textView = holder.itemView.findViewById(ViewIds.tvChangeValue);
                textView.setText("0.00%");
                Context context = holder.itemView.getContext();
                textView.setTextColor(ContextCompat.getColor(context, R.color.body_grey));
                AppCompatImageView imageView = holder.itemView.findViewById(ViewIds.ivPriceIndicator);
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemView.ivPriceIndicator");
                imageView.setVisibility(View.GONE);
            } else {
                String changeForMinus = this.items.get(i).getChangePercentage();
                Intrinsics.checkNotNullExpressionValue(changeForMinus, "itemsList[position].changePercentage");
                // A leading "-" means a fall. The raw text is shown with "%" appended and is not
                // rounded, for example "-1.5" becomes "-1.5%" in red with the down arrow.
                if (StringsKt.startsWith(changeForMinus, "-", false)) {
                    AppCompatTextView textView = holder.itemView.findViewById(ViewIds.tvChangeValue);
                    textView.setText(this.items.get(i).getChangePercentage() + "%");
                    Context context = holder.itemView.getContext();
                    textView.setTextColor(ContextCompat.getColor(context, R.color.sell_red));
                    ((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivPriceIndicator)).setImageResource(R.drawable.ic_oi_down_indicator);
                } else {
                    String changeForPlus = this.items.get(i).getChangePercentage();
                    Intrinsics.checkNotNullExpressionValue(changeForPlus, "itemsList[position].changePercentage");
                    // Everything without a leading "-" lands here and gets a "+" prefix, for
                    // example "2.1" becomes "+2.1%" in green with the up arrow.
                    if (!StringsKt.startsWith(changeForPlus, "-", false)) {
                        AppCompatTextView textView = holder.itemView.findViewById(ViewIds.tvChangeValue);
                        textView.setText("+" + this.items.get(i).getChangePercentage() + "%");
                        Context context = holder.itemView.getContext();
                        textView.setTextColor(ContextCompat.getColor(context, R.color.buy_green));
                        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivPriceIndicator)).setImageResource(R.drawable.ic_oi_up_indicator);
                    }
                }
            }
        }
        // A failure anywhere in this block, such as a missing month entry or a value that does not
        // parse, blanks the text and resets the bar to 0.
        try {
            String firstDateValue = this.items.get(i).getMontList(0);
            Intrinsics.checkNotNullExpressionValue(firstDateValue, "firstDateValue");
            // This is the rounded value as a Java double string, so a whole number prints with
            // ".0", for example 25.0 becomes "25.0%".
            String firstValue = String.valueOf(parsePercent(firstDateValue));
            AppCompatTextView tvFirstDateValue = holder.itemView.findViewById(ViewIds.tvFirstDateValue);
            Intrinsics.checkNotNullExpressionValue(tvFirstDateValue, "holder.itemView.tvFirstDateValue");
            tvFirstDateValue.setText(firstValue + "%");
            if (this.progressVisible) {
                ContentLoadingProgressBar firstDateBar = holder.itemView.findViewById(ViewIds.pbFirstDateBar);
                Intrinsics.checkNotNullExpressionValue(firstDateBar, "holder.itemView.pbFirstDateBar");
                // Percent times 100 matches the animator's 0–10000 scale, so 25.0 gives 2500, and
                // 100% fills the bar.
                animateProgress(firstDateBar, (int) (Double.parseDouble(firstValue) * 100.0d));
            } else {
                ContentLoadingProgressBar firstDateBar = holder.itemView.findViewById(ViewIds.pbFirstDateBar);
                Intrinsics.checkNotNullExpressionValue(firstDateBar, "holder.itemView.pbFirstDateBar");
                // A 0 target still replaces the bar's tag, which stops an earlier animator on this
                // bar and sets the bar to 0.
                animateProgress(firstDateBar, 0);
            }
        } catch (Exception ignored) {
            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.tvFirstDateValue)).setText("");
            animateProgress((ProgressBar) holder.itemView.findViewById(ViewIds.pbFirstDateBar), 0);
        }
        try {
            // The second monthly value goes through the same parsing, display and bar steps as the
            // first, with its own fallback.
            String secondDateValue = this.items.get(i).getMontList(1);
            Intrinsics.checkNotNullExpressionValue(secondDateValue, "secondDateValue");
            String secondValue = String.valueOf(parsePercent(secondDateValue));
            AppCompatTextView tvSecondDateValue = holder.itemView.findViewById(ViewIds.tvSecondDateValue);
            Intrinsics.checkNotNullExpressionValue(tvSecondDateValue, "holder.itemView.tvSecondDateValue");
            tvSecondDateValue.setText(secondValue + "%");
            if (this.progressVisible) {
                ContentLoadingProgressBar secondDateBar = holder.itemView.findViewById(ViewIds.pbSecondDateBar);
                Intrinsics.checkNotNullExpressionValue(secondDateBar, "holder.itemView.pbSecondDateBar");
                animateProgress(secondDateBar, (int) (Double.parseDouble(secondValue) * 100.0d));
            } else {
                ContentLoadingProgressBar secondDateBar = holder.itemView.findViewById(ViewIds.pbSecondDateBar);
                Intrinsics.checkNotNullExpressionValue(secondDateBar, "holder.itemView.pbSecondDateBar");
                animateProgress(secondDateBar, 0);
            }
        } catch (Exception ignored) {
            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.tvSecondDateValue)).setText("");
            animateProgress((ProgressBar) holder.itemView.findViewById(ViewIds.pbSecondDateBar), 0);
        }
    }

    @Override
    @NotNull
    public ShareholderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_share_holder_fundamental, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new ShareholderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Rebinding every row starts a zero-target animator for each bar, which resets all bars.
     */
    public final void hideProgress() {
        this.progressVisible = false;
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the given list rather than copying it, then redraws every row.
     */
    public final void setItems(@NotNull List<Stockdetails.ShareholderData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row starts one animator thread per bar, so each bar animates toward its
     * value.
     */
    public final void showProgress() {
        this.progressVisible = true;
        notifyDataSetChanged();
    }

    /**
     * Holds no view references, so onBindViewHolder looks up every view on each bind.
     */
    public final class ShareholderViewHolder extends RecyclerView.ViewHolder {
        public ShareholderViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
