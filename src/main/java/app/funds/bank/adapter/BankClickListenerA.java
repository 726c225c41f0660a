/*
 * Handles a tap on a bank row. It reads the bank name and account number at the row's current
 * adapter position and passes them to the adapter's bank-selected callback when one is set. It
 * then marks that position selected and rebinds the list.
 */
package app.funds.bank.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BankClickListenerA implements android.view.View.OnClickListener {
    public final BankListAdapter2.BankViewHolder holder;
    public BankClickListenerA(BankListAdapter2.BankViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        String bankName = BankListAdapter2.getItems(holder.adapter).get(holder.getAdapterPosition()).getBankName();
        String accountNo = BankListAdapter2.getItems(holder.adapter).get(holder.getAdapterPosition()).getAccountNo();
        Function2<String, String, Unit> callback = holder.adapter.getBankSelectedCallback();
        if (callback != null) {
            // The callback runs before selectBank, and the name and number are null-checked only
            // on this path; a null value throws NullPointerException.
            Intrinsics.checkNotNullExpressionValue(bankName, "bankName");
            Intrinsics.checkNotNullExpressionValue(accountNo, "bankAccountNumber");
            Unit result = callback.invoke(bankName, accountNo);
        }
        BankListAdapter2.selectBank(holder.adapter, holder.getAdapterPosition());
        // Rebinds every row, not just the tapped one, after the selection change.
        holder.adapter.notifyDataSetChanged();
    }
}
