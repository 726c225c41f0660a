package app.portfolio.funds.addbank;

import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.AddBankAccountFragment;

/**
 * Runnable that looks up bank details for a typed account number through the fragment's view
 * model.
 */
public final class AddBankAccountRunnable implements Runnable {
    public final String accountNo;
    public final AddBankAccountFragment.AccountInputHandler owner;

    @Override
    public final void run() {
        // The last two lookup arguments are always passed as empty strings.
        AddBankAccountFragment.getViewModelOf(owner.this$0).fetchBankDetails(this.accountNo, "", "");
    }

    public AddBankAccountRunnable(AddBankAccountFragment.AccountInputHandler handler, String str) {
        this.owner = handler;
        this.accountNo = str;
    }
}
