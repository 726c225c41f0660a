/*
 * Keeps the current payment response for the status screen and asks its view to verify
 * connectivity on each update.
 */
package app.ui.status;

import app.core.model.PaymentResponse;

public class TransactionPresenter implements TransactionHolder {
    public PaymentResponse transaction;
    public TransactionView view;

    public TransactionPresenter(TransactionView view) {
        this.view = view;
    }

    @Override
    public PaymentResponse getTransaction() {
        return transaction;
    }

    @Override
    public void setTransaction(PaymentResponse response) {
        // The field is assigned before verifyConnection, so the view can read the new response
        // through getTransaction.
        this.transaction = response;
        view.verifyConnection();
    }
}
