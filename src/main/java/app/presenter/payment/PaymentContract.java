/*
 * Callbacks that PaymentPresenter invokes on its view, plus string lookup inherited from
 * StringProvider.
 */
package app.presenter.payment;

import app.core.StringProvider;
import app.core.model.PaymentResponse;

public interface PaymentContract extends StringProvider {
    void showPayerName(String payerName);

    void showPayeeError(String message);

    void onTransactionReady(PaymentResponse transaction);
}
