/*
 * Runnable that, when run, asks the funds view model for bank details for the stored account
 * number, passing empty strings for the other two arguments.
 */
package app.portfolio.funds.addbank;

import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;

public final class AddBankAccountRunnable implements Runnable {
    public final String accountNo;
    public final FundsViewModel viewModel;

    @Override
    public final void run() {
        viewModel.getSearchAddBankDetails(this.accountNo, "", "");
    }

    public AddBankAccountRunnable(FundsViewModel viewModel, String accountNo) {
        this.viewModel = viewModel;
        this.accountNo = accountNo;
    }
}
