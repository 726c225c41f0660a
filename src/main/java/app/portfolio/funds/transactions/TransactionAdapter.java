package app.portfolio.funds.transactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.format.NumberFormats;

import com.spark.angelbroking.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import spark.fund.v1.FundOuterClass;

/**
 * Shows a transaction's steps as a vertical timeline. setTransactions replaces the whole list and
 * redraws every row. onCreateViewHolder inflates the status row layout, and onBindViewHolder sets
 * up the holder for one entry: the connecting line, a tick or an empty circle, the title with an
 * optional date, and the formatted amount. The list starts empty, so the adapter shows no rows
 * until setTransactions is called.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * setTransactions stores the caller's list object itself, and getItemCount and
     * onBindViewHolder read from it directly.
     */
    public List<FundOuterClass.GetTransactionDetails> transactions = new ArrayList<>();

    /**
     * Inner, non-static holder that finds the bullet, line and text views once per inflated row.
     * Any missing id fails its not-null check at construction.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AppCompatTextView amountText;
        @NotNull
        public final AppCompatImageView bulletCircle;
        @NotNull
        public final AppCompatImageView bulletTick;
        @NotNull
        public final View dottedLine;
        @NotNull
        public final AppCompatTextView titleText;
        @NotNull
        public final AppCompatTextView dateText;

        public TransactionViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            AppCompatImageView viewBulletCircle = (AppCompatImageView) view.findViewById(ViewIds.viewBulletCircle);
            Intrinsics.checkNotNullExpressionValue(viewBulletCircle, "view.viewBulletCircle");
            this.bulletCircle = viewBulletCircle;
            AppCompatImageView viewBulletTick = (AppCompatImageView) view.findViewById(ViewIds.viewBulletTick);
            Intrinsics.checkNotNullExpressionValue(viewBulletTick, "view.viewBulletTick");
            this.bulletTick = viewBulletTick;
            // The dotted line is a plain View, so its layout element may be any view type.
            View viewDottedLine = view.findViewById(ViewIds.viewDottedLine);
            Intrinsics.checkNotNullExpressionValue(viewDottedLine, "view.viewDottedLine");
            this.dottedLine = viewDottedLine;
            AppCompatTextView txtTitle = (AppCompatTextView) view.findViewById(ViewIds.txtTitle);
            Intrinsics.checkNotNullExpressionValue(txtTitle, "view.txtTitle");
            this.titleText = txtTitle;
            AppCompatTextView txtAmount = (AppCompatTextView) view.findViewById(ViewIds.txtAmount);
            Intrinsics.checkNotNullExpressionValue(txtAmount, "view.txtAmount");
            this.amountText = txtAmount;
            AppCompatTextView txtDate = (AppCompatTextView) view.findViewById(ViewIds.txtDate);
            Intrinsics.checkNotNullExpressionValue(txtDate, "view.txtDate");
            this.dateText = txtDate;
        }

        @NotNull
        public final AppCompatTextView getAmountText() {
            return this.amountText;
        }

        @NotNull
        public final AppCompatTextView getDateText() {
            return this.dateText;
        }

        @NotNull
        public final AppCompatTextView getTitleText() {
            return this.titleText;
        }

        @NotNull
        public final AppCompatImageView getBulletCircle() {
            return this.bulletCircle;
        }

        @NotNull
        public final AppCompatImageView getBulletTick() {
            return this.bulletTick;
        }

        @NotNull
        public final View getDottedLine() {
            return this.dottedLine;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull TransactionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The last step has no connecting line below it
        if (position == this.transactions.size() - 1) {
            // For example, with three entries only position 2 hides its line.
            holder.getDottedLine().setVisibility(View.GONE);
        } else {
            // The line is set to visible again here because a recycled holder may have hidden it
            // for an earlier last row.
            holder.getDottedLine().setVisibility(View.VISIBLE);
        }
        // The status comparison ignores case, so "Success" and "SUCCESS" both show the tick. Any
        // other status, including an empty one, shows the circle.
        if (StringsKt.equals(this.transactions.get(position).getTransactionStatus(), "success", true)) {
            // The two bullets are always set together, so exactly one of them is visible after
            // binding.
            holder.getBulletTick().setVisibility(View.VISIBLE);
            holder.getBulletCircle().setVisibility(View.GONE);
        } else {
            holder.getBulletTick().setVisibility(View.GONE);
            holder.getBulletCircle().setVisibility(View.VISIBLE);
        }
        String transactionDate = this.transactions.get(position).getTransactionDate();
        Intrinsics.checkNotNullExpressionValue(transactionDate, "transDetails[pos].transactionDate");
        // An empty date and an all-whitespace date both fall through to the plain title without a
        // date.
        if (transactionDate.length() > 0) {
            String transactionDate2 = this.transactions.get(position).getTransactionDate();
            Intrinsics.checkNotNullExpressionValue(transactionDate2, "transDetails[pos].transactionDate");
            if (!StringsKt.isBlank(transactionDate2)) {
                // The title ends with " on " so that it reads into the date view next to it. For
                // example, "Withdrawal" becomes "Withdrawal on ", followed by the date.
                holder.getTitleText().setText(this.transactions.get(position).getTransactionName() + " on ");
                holder.getDateText().setText(this.transactions.get(position).getTransactionDate());
                holder.getDateText().setVisibility(View.VISIBLE);
            } else {
                holder.getTitleText().setText(this.transactions.get(position).getTransactionName());
                // Hiding the date view clears a date left over from a recycled row.
                holder.getDateText().setVisibility(View.GONE);
            }
        } else {
            holder.getTitleText().setText(this.transactions.get(position).getTransactionName());
            holder.getDateText().setVisibility(View.GONE);
        }
        // The amount is turned into its decimal string before formatting. For example, 1500.5 is
        // passed as "1500.5", and the formatter's own default is used for its second parameter.
        holder.getAmountText().setText(NumberFormats.formatAmount$default(String.valueOf(this.transactions.get(position).getAmount()), 0, 2, null));
    }

    @Override
    @NotNull
    public TransactionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without being attached to the parent, as RecyclerView requires, so
        // it can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trans_cancel_withdrawal_status, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026  false\n                )");
        return new TransactionViewHolder(view);
    }

    /**
     * Every call redraws all rows, whatever the size of the change. The list passed in becomes the
     * adapter's own, so later changes made to it by the caller show up at the next bind.
     */
    public final void setTransactions(@NotNull List<FundOuterClass.GetTransactionDetails> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.transactions = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }
}
