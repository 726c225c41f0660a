package app.portfolio.funds.transactions;

import android.os.Bundle;
import android.view.View;

import com.welmero.spark.extensions.ExtensionsKt;
import com.spark.angelbroking.R;

import kotlin.text.StringsKt;

import spark.fund.v1.FundOuterClass;

/**
 * Click handler for the transaction at a fixed list position. When that transaction's status is
 * "pending", compared without regard to case, and the view model is not loading, it navigates from
 * the transaction details screen to the withdraw-cancel sheet. The transaction's id and reference
 * number go in the bundle.
 */
public final class PendingTransactionClickListener implements View.OnClickListener {
    public final WithdrawAdapter host;
    /**
     * The position is captured when the listener is created, not read again at click time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        if (StringsKt.equals(((FundOuterClass.ClientTransaction) this.host.getTransactions().get(this.position)).getTransactionStatus(), "pending", true)
                && !this.host.getViewModel().getLoadingState().get()) {
            Bundle bundle = new Bundle();
            // The id is narrowed to int and stored under "transactionId", next to "refNum". The
            // destination reads these keys.
            bundle.putInt("transactionId", (int) ((FundOuterClass.ClientTransaction) this.host.getTransactions().get(this.position)).getTransactionID());
            bundle.putString("refNum", ((FundOuterClass.ClientTransaction) this.host.getTransactions().get(this.position)).getRefNo());
            ExtensionsKt.navigateTo(this.host.getNavController(), R.id.transactionDetailsFragment, R.id.action_transactionDetailsFragment_to_transWithdrawCancelBS, bundle);
        }
    }

    public PendingTransactionClickListener(WithdrawAdapter adapter, int position) {
        this.host = adapter;
        this.position = position;
    }
}
