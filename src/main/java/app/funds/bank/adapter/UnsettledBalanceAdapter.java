/*
 * Shows a list of unsettled balances as rows of date and amount, with a dotted separator between
 * rows. setItems swaps in a new list and refreshes everything. RecyclerView then calls
 * onCreateViewHolder to inflate rows and onBindViewHolder to fill them from items, and each holder
 * keeps its three views, looked up once per row.
 */
package app.funds.bank.adapter;

public final class UnsettledBalanceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<app.funds.bank.adapter.UnsettledBalanceAdapter.UnsettledBalanceViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 and nothing binds until setItems is called.
     */
    public java.util.List<spark.fund.v1.FundOuterClass.UnSettledBalance> items = new java.util.ArrayList();

    /**
     * Caches the separator, date and amount views of one inflated row so that binding does not
     * search the view tree again.
     */
    public final class UnsettledBalanceViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @org.jetbrains.annotations.NotNull
        public final android.view.View dottedLine;
        @org.jetbrains.annotations.NotNull
        public final androidx.appcompat.widget.AppCompatTextView dateView;
        @org.jetbrains.annotations.NotNull
        public final androidx.appcompat.widget.AppCompatTextView amountView;

        public UnsettledBalanceViewHolder(@org.jetbrains.annotations.NotNull
        android.view.View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is checked for null, so a layout missing any of the three ids fails here
            // with a NullPointerException rather than at bind time.
            android.view.View dottedLineView = view.findViewById(app.ui.ids.ViewIds.unsettledDottedLine);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dottedLineView, "view.unsettledDottedLine");
            this.dottedLine = dottedLineView;
            androidx.appcompat.widget.AppCompatTextView dateTextView = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(app.ui.ids.ViewIds.unsettledDate);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateTextView, "view.unsettledDate");
            this.dateView = dateTextView;
            androidx.appcompat.widget.AppCompatTextView amountTextView = (androidx.appcompat.widget.AppCompatTextView)view.findViewById(app.ui.ids.ViewIds.unsettledAmount);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amountTextView, "view.unsettledAmount");
            this.amountView = amountTextView;
        }

        @org.jetbrains.annotations.NotNull
        public final android.view.View getDottedLine() {
            return this.dottedLine;
        }

        @org.jetbrains.annotations.NotNull
        public final androidx.appcompat.widget.AppCompatTextView getDateView() {
            return this.dateView;
        }

        @org.jetbrains.annotations.NotNull
        public final androidx.appcompat.widget.AppCompatTextView getAmountView() {
            return this.amountView;
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public app.funds.bank.adapter.UnsettledBalanceAdapter.UnsettledBalanceViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull
    android.view.ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        android.view.View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(com.spark.welmero.R.layout.unsettled_balance_bottomsheet_row, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new UnsettledBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull
    app.funds.bank.adapter.UnsettledBalanceAdapter.UnsettledBalanceViewHolder unsettledBalanceViewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsettledBalanceViewHolder, "holder");
        // The last row has no dotted separator below it
        if(position + 1 == this.items.size()) {
            // Example: with 3 items, position 2 gives 2 + 1 == 3, so its line is hidden, while
            // positions 0 and 1 show theirs.
            unsettledBalanceViewHolder.getDottedLine().setVisibility(android.view.View.GONE);
        }
        else {
            // Software rendering is what dashed drawables need to show as dashes
            // rather than a solid line.
            unsettledBalanceViewHolder.getDottedLine().setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
            // Visibility is set on both branches because holders are reused: a row once bound as
            // the last one would otherwise keep its line hidden.
            unsettledBalanceViewHolder.getDottedLine().setVisibility(android.view.View.VISIBLE);
        }
        unsettledBalanceViewHolder.getDateView().setText(this.items.get(position).getDate());
        // The balance is turned into its String.valueOf text, passed through
        // NumberFormats.applyIndianCommas and prefixed with the rupee sign and a space.
        unsettledBalanceViewHolder.getAmountView().setText("₹ " + app.format.NumberFormats.applyIndianCommas(String.valueOf(this.items.get(position).getUnsettledBalance())));
    }

    public final void setItems(@org.jetbrains.annotations.NotNull java.util.List<spark.fund.v1.FundOuterClass.UnSettledBalance> item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Stores the caller's list itself, then rebinds every row, since no finer-grained change
        // is reported.
        this.items = item;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
