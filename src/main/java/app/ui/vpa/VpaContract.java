/*
 * View side of the address-entry screen. It offers the six field checks that
 * VpaPresenter.isFormValid combines, plus the transaction, error, finish and connection calls that
 * the presenter forwards to it.
 */
package app.ui.vpa;

import android.os.Bundle;

import app.core.StringProvider;
import app.core.model.PaymentResponse;

public interface VpaContract  extends StringProvider{
    void setTransaction(PaymentResponse transaction);

    boolean isNameValid();

    boolean isPhoneValid();

    boolean isAmountValid();

    boolean isNoteValid();

    boolean isDateValid();

    boolean isEmailValid();

    void onActivityResult2(Bundle extras, int resultCode);

    void finishView();

    void showError(String message);

    void verifyConnection();

}
