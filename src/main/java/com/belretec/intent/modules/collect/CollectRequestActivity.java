package com.belretec.intent.modules.collect;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.data.models.PayDTO;

import app.core.ErrorLogger;
import app.core.model.PaymentResponse;
import app.payment.PaymentRequests;
import app.resource.ids.IntentSdkStrings;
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

        showStatusOnUiThread(IntentSdkStrings.intentsdk_fetching_application);
        new CollectTask().execute(payDTO);
    }

    public class CollectTask extends AsyncTask<PayDTO, Void, String> {

        @Override
        public String doInBackground(PayDTO... payDTOs) {
            return PaymentRequests.sendEnquiryRequest(payDTOs[0], CollectRequestActivity.this);
        }

        @Override
        public void onPostExecute(String reply) {
            dismissDialogsOnUiThread();
            if (reply.equalsIgnoreCase("MC12")) {
                returnSslPinningError();
                return;
            }
            Bundle bundle = new Bundle();
            try {
                // The decrypted reply: gateway reference | order number | amount | status | description.
                String[] fields = new HexAesCipher().decrypt(reply.trim(), transaction.merchantKey).split("\\|");
                bundle.putString("pgMeTrnRefNo", fields[0]);
                bundle.putString("orderNo", fields[1]);
                bundle.putString("txnAmount", fields[2]);
                bundle.putString("status", fields[3]);
                bundle.putString("statusDesc", fields[4]);
            } catch (Exception e) {
                ErrorLogger.logException(e);
                bundle.putString("orderNo", transaction.orderNo);
                bundle.putString("txnAmount", transaction.txnAmount);
                bundle.putString("status", "MC05");
                bundle.putString("statusDesc", getStringRes(IntentSdkStrings.intentsdk_technical_error));
            }
            bundle.putString("payerVA", transaction.selectedPackage);
            bundle.putString("add1", transaction.add1);
            bundle.putString("add2", transaction.add2);
            bundle.putString("add3", transaction.add3);
            bundle.putString("add4", transaction.add4);
            bundle.putString("add5", transaction.add5);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }
}
