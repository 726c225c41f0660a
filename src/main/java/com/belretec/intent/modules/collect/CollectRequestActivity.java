package com.belretec.intent.modules.collect;

import android.os.Bundle;

import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.data.models.PayDTO;

import app.core.model.PaymentResponse;
import app.payment.PaymentRequests;
import app.upi.util.HexAesCipher;

/**
 * Headless step that sends a collect request to the payer's virtual address and ends with
 * RESULT_OK and the gateway's answer (usually pending until the payer approves it in a UPI app),
 * MC07 on back, or MC05 if the reply cannot be read.
 */
public class CollectRequestActivity extends BaseActivity {

    public PaymentResponse transaction;

    @Override
    public void onBackPressed() {
        returnCancelledResult(transaction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transaction = fromBundle(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());

        PayDTO payDTO = new PayDTO();
        payDTO.payeeMobile = transaction.mid;
        payDTO.encryptionKey = transaction.merchantKey;
        payDTO.remarks = transaction.orderNo;
        payDTO.paymentMode = transaction.paymentMode;
        payDTO.payerVpa = transaction.selectedPackage; // IntentPayActivity hands the entered address on as selectedPackage (payerVpa is "")
        payDTO.payeeName = transaction.maskName;
        payDTO.txnAmount = transaction.txnAmount;
        payDTO.mcc = transaction.merchantCategoryCode;
        payDTO.payeeVpa = transaction.virtualAddress;
        payDTO.expiryMinutes = transaction.expiryTime;
        payDTO.note = transaction.txnNote;
        payDTO.add1 = transaction.add1;
        payDTO.add2 = transaction.add2;
        payDTO.add3 = transaction.add3;
        payDTO.add4 = transaction.add4;
        payDTO.add5 = transaction.add5;

        requestAndReturn(() -> PaymentRequests.sendEnquiryRequest(payDTO, this), (reply, result) -> {
            result.putString("payerVA", transaction.selectedPackage);
            result.putString("add1", transaction.add1);
            result.putString("add2", transaction.add2);
            result.putString("add3", transaction.add3);
            result.putString("add4", transaction.add4);
            result.putString("add5", transaction.add5);
            // Kept when the reply cannot be read.
            result.putString("orderNo", transaction.orderNo);
            result.putString("txnAmount", transaction.txnAmount);
            // The decrypted reply: gateway reference | order number | amount | status | description.
            String[] fields = new HexAesCipher().decrypt(reply.trim(), transaction.merchantKey).split("\\|");
            result.putString("pgMeTrnRefNo", fields[0]);
            result.putString("orderNo", fields[1]);
            result.putString("txnAmount", fields[2]);
            result.putString("status", fields[3]);
            result.putString("statusDesc", fields[4]);
        });
    }
}
