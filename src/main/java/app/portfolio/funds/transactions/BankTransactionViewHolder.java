package app.portfolio.funds.transactions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for one bank transaction row. The constructor looks up the icon and the five text views
 * for bank, account, date and time, amount and status once. The getters then return those same
 * view references to whoever binds the row, so no lookup happens again when the row is bound.
 */
public final class BankTransactionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final AppCompatTextView accountText;
    @NotNull
    public final AppCompatTextView amountText;
    @NotNull
    public final AppCompatTextView bankText;
    @NotNull
    public final AppCompatTextView dateTimeText;
    @NotNull
    public final AppCompatImageView iconImage;
    @NotNull
    public final AppCompatTextView statusText;

    /**
     * Each lookup is checked right away. A layout missing any of the six ids therefore fails when
     * the holder is created, not later when data is written to a missing view.
     */
    public BankTransactionViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The views are cast to the AppCompat types, so the row layout must use those widget
        // classes for these ids or the cast throws.
        AppCompatImageView imgIcon = (AppCompatImageView) view.findViewById(ViewIds.img_icon);
        Intrinsics.checkNotNullExpressionValue(imgIcon, "view.img_icon");
        this.iconImage = imgIcon;
        AppCompatTextView txtBank = (AppCompatTextView) view.findViewById(ViewIds.txt_bank);
        Intrinsics.checkNotNullExpressionValue(txtBank, "view.txt_bank");
        this.bankText = txtBank;
        AppCompatTextView txtAccount = (AppCompatTextView) view.findViewById(ViewIds.txt_account);
        Intrinsics.checkNotNullExpressionValue(txtAccount, "view.txt_account");
        this.accountText = txtAccount;
        AppCompatTextView txtDateTime = (AppCompatTextView) view.findViewById(ViewIds.txt_date_time);
        Intrinsics.checkNotNullExpressionValue(txtDateTime, "view.txt_date_time");
        this.dateTimeText = txtDateTime;
        AppCompatTextView txtAmt = (AppCompatTextView) view.findViewById(ViewIds.txt_amt);
        Intrinsics.checkNotNullExpressionValue(txtAmt, "view.txt_amt");
        this.amountText = txtAmt;
        AppCompatTextView txtStatus = (AppCompatTextView) view.findViewById(ViewIds.txt_status);
        Intrinsics.checkNotNullExpressionValue(txtStatus, "view.txt_status");
        this.statusText = txtStatus;
    }

    /**
     * The getters add no logic. Callers change the shared views directly, and those changes stay
     * on the holder when RecyclerView recycles it.
     */
    @NotNull
    public final AppCompatTextView getAccountText() {
        return this.accountText;
    }

    @NotNull
    public final AppCompatTextView getAmountText() {
        return this.amountText;
    }

    @NotNull
    public final AppCompatTextView getBankText() {
        return this.bankText;
    }

    @NotNull
    public final AppCompatTextView getDateTimeText() {
        return this.dateTimeText;
    }

    @NotNull
    public final AppCompatImageView getIconImage() {
        return this.iconImage;
    }

    @NotNull
    public final AppCompatTextView getStatusText() {
        return this.statusText;
    }
}
