/*
 * Presenter operations for the address-entry screen, implemented by VpaPresenter, which treats the
 * onVpaEntered argument as the entered address.
 */
package app.ui.vpa;

import android.os.Bundle;

import app.core.model.PaymentResponse;

public interface VpaView {
    PaymentResponse getTransaction();

    void setTransaction(PaymentResponse transaction);


    void onActivityResult(Bundle extras, int resultCode);

    boolean isFormValid();

    void onVpaEntered(String error);

    void onProceed();

    void onBack();

}
