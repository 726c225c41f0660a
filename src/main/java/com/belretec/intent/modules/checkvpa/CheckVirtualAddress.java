package com.belretec.intent.modules.checkvpa;

import android.os.Bundle;

import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.PaymentRequest;

import app.core.model.PaymentResponse;
import app.payment.PaymentRequests;

/**
 * Headless step that asks the gateway whether the payer's virtual address exists and ends with
 * RESULT_OK: "status" ("S" or "VE" when it does, "VN" when not, MC05 if the reply cannot be read),
 * "statusDesc" and the account holder's masked name "maskName".
 */
public class CheckVirtualAddress extends BaseActivity {

    public PaymentResponse transaction;

    @Override
    public void onBackPressed() {
        returnCancelledResult(transaction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transaction = fromBundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());

        // pgMerchantId travels as payerEmail and the encryption key as payerName (see PaymentRequests).
        PaymentRequest request = new PaymentRequest();
        request.payerEmail = transaction.mid;
        request.payerName = transaction.merchantKey;
        request.merchantId = transaction.mid;
        request.orderNo = transaction.orderNo;
        request.txnAmount = transaction.txnAmount;
        request.payeeVpa = transaction.payerVpa;
        request.paymentMode = transaction.txnType;
        request.deviceId = transaction.txnId;
        request.remarks = transaction.txnNote;
        request.mcc = transaction.merchantCategoryCode;

        requestAndReturn(() -> PaymentRequests.submitPaymentRequest(request, this), (reply, result) -> {
            // The decrypted reply: order number | status | description | masked name.
            String[] fields = reply.split("\\|");
            result.putString("status", fields[1]);
            result.putString("statusDesc", fields[2]);
            result.putString("maskName", fields[3]);
        });
    }
}
