/*
 * Read and write access to the current payment response, implemented by TransactionPresenter.
 */
package app.ui.status;

import app.core.model.PaymentResponse;

public interface TransactionHolder {
    PaymentResponse getTransaction();

    void setTransaction(PaymentResponse response);
}
