/*
 * Mediates the address-entry screen. It holds the current payment response, turns it into a
 * collect request when a payer address is entered, and forwards back, result and proceed events to
 * the VpaContract view. setTransaction must come before onVpaEntered, which writes into the stored
 * response.
 */
package app.ui.vpa;

import android.os.Bundle;
import android.text.TextUtils;

import app.resource.ids.IntentSdkStrings;
import app.core.LoggingBase;
import app.core.MerchantConfig;
import app.core.model.PaymentResponse;
import app.upi.util.DeviceUtils2;

public class VpaPresenter extends LoggingBase implements VpaView {
    public PaymentResponse transaction;
    public VpaContract view;

    public VpaPresenter(VpaContract view) {
        this.view = view;
    }

    @Override
    public boolean isFormValid() {

        // The checks stop at the first false, so later field checks don't run once one fails.
        return
                view.isNameValid() &&
                        view.isPhoneValid() &&
                        view.isAmountValid() &&
                        view.isNoteValid() &&
                        view.isDateValid() &&
                        view.isEmailValid();

    }

    @Override
    public void onVpaEntered(String vpa) {
        // Blank or null input shows the blank-address message. Any text containing "@" is
        // accepted, a looser rule than the adapter's format check, and text without "@" shows the
        // not-available message.
        if (TextUtils.isEmpty(vpa)) {
            view.showError(view.getStringRes(IntentSdkStrings.intentsdk_vpa_blank));
        } else if (vpa.contains("@")) {
            // The response is changed in place. For "name@bank", payerVpa becomes that text and
            // the type becomes the collect type. A new transaction id is generated, and the
            // request value and extra are reset to their defaults before the view receives the
            // response.
            transaction.payerVpa = vpa;
            transaction.txnType = MerchantConfig.collectTxnType;
            transaction.requestValue = transaction.defaultRequestValue;
            transaction.txnId = DeviceUtils2.generateTxnId();
            transaction.requestExtra = transaction.defaultRequestExtra;
            view.setTransaction(transaction);
        }else {
            view.showError(view.getStringRes(IntentSdkStrings.intentsdk_vpa_not_available));
        }
    }

    @Override
    public void onProceed() {
        view.verifyConnection();
    }

    @Override
    public PaymentResponse getTransaction() {

        return transaction;
    }

    @Override
    public void onActivityResult(Bundle extras, int resultCode) {
        // Results are passed to the view unchanged.
        view.onActivityResult2(extras, resultCode);
    }

    @Override
    public void setTransaction(PaymentResponse transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onBack() {
        view.finishView();

    }
}
