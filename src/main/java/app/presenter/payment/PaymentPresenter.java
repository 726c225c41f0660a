/*
 * Stores the latest payment response and pushes its payer name, its payee error and the response
 * itself to the view.
 */
package app.presenter.payment;

import app.core.model.PaymentResponse;

public class PaymentPresenter {

    public PaymentResponse transaction;
    public PaymentContract view;

    public PaymentPresenter(PaymentContract view) {
        this.view = view;
    }

    public PaymentResponse getTransaction() {
        return transaction;
    }

    /**
     * The field is set first, so getTransaction already returns the new response during the
     * callbacks. The view then gets the payer name, then the payee error, then the ready signal.
     * The response must be non-null because its fields are read directly.
     */
    public void updateTransaction(PaymentResponse response) {
        transaction = response;
        view.showPayerName(response.payerName);
        view.showPayeeError(transaction.payeeError);
        view.onTransactionReady(transaction);
    }

}
