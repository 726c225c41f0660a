/*
 * Queries the status of a merchant transaction and returns it to the caller as a result bundle.
 * onCreate reads merchant credentials, transaction ids and ten custom fields from the extras,
 * replaces missing or empty ones with defaults, and packs them into a PayDTO. When the network is
 * up, StatusTask sends the request on a background thread. Back on the UI thread it decrypts the
 * reply with the merchant key and splits it into named fields. The back press, a parsed reply and
 * a failed parse each end with RESULT_OK and a bundle using the same keys, told apart by "status".
 * An "MC12" reply goes to returnSslPinningError instead.
 */
package com.belretec.intent.modules.status;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.data.models.PayDTO;

import app.resource.ids.IntentSdkStrings;
import app.core.ErrorLogger;
import app.payment.PaymentRequests;
import app.ui.status.ScheduleTimeoutRunnable;
import app.upi.util.DeviceUtils2;
import app.upi.util.HexAesCipher;

public class TransactionStatus extends BaseActivity {

    /**
     * Filled from the extras in onCreate and reused by the result bundles; merchantKey also serves
     * as the key for decrypting the reply.
     */
    public String merchantId;
    public String merchantKey;
    public String merchantTxnId;
    public String yblTxnId;
    public String referenceId;
    public String customField1;
    public String customField2;
    public String customField3;
    public String customField4;
    public String customField5;
    public String customField6;
    public String customField7;
    public String customField8;
    public String customField9;
    public String customField10;

    /**
     * Not defaulted like the other fields, so it stays null if absent. It is echoed in the cancel
     * and error bundles, and it replaces an empty amount in a parsed reply.
     */
    public String txnAmount;

    @Override
    public void onBackPressed() {
        // super may finish the activity, so the result is set before it is called.
        Bundle returnBundle = new Bundle();

        // Cancel bundle: status "MC07" with the cancelled-by-user text, ids left blank, and add1
        // to add5 echoing the first five custom fields. RESULT_OK is used even here, so the caller
        // tells outcomes apart by "status".
        returnBundle.putString("orderNo", merchantTxnId);
        returnBundle.putString("pgMeTrnRefNo", "");
        returnBundle.putString("txnAmount", txnAmount);
        returnBundle.putString("status", "MC07");
        returnBundle.putString("statusDesc", getStringRes(IntentSdkStrings.intentsdk_cancelled_by_user));
        returnBundle.putString("payerVA", "");
        returnBundle.putString("payeeVA", "");
        returnBundle.putString("responsecode", "");
        returnBundle.putString("approvalCode", "");
        returnBundle.putString("npciTxnId", "");
        returnBundle.putString("refId", "");
        returnBundle.putString("custRefNo", "");
        returnBundle.putString("add1", customField1);
        returnBundle.putString("add2", customField2);
        returnBundle.putString("add3", customField3);
        returnBundle.putString("add4", customField4);
        returnBundle.putString("add5", customField5);


        Intent returnIntent = new Intent();
        returnIntent.putExtras(returnBundle);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Without extras every field stays null, and the PayDTO below is built from those nulls.
        if (extras != null) {

            merchantId = extras.getString("mid");
            merchantKey = extras.getString("merchantKey");
            merchantTxnId = extras.getString("merchantTxnID");
            yblTxnId = extras.getString("yblTxnId");
            // The key is spelled "refranceId", matching the key TransactionStatusActivity writes.
            referenceId = extras.getString("refranceId");

            txnAmount = extras.getString("txnAmount");
            customField1 = extras.getString("add1");
            customField2 = extras.getString("add2");
            customField3 = extras.getString("add3");
            customField4 = extras.getString("add4");
            customField5 = extras.getString("add5");
            customField6 = extras.getString("add6");
            customField7 = extras.getString("add7");
            customField8 = extras.getString("add8");
            customField9 = extras.getString("add9");
            customField10 = extras.getString("add10");

            /*For mandatory value*/
            if (merchantId != null && !merchantId.isEmpty())
                merchantId = extras.getString("mid");
            else
                merchantId = "";

            // When a value is present, this and the neighbouring checks re-read the same key,
            // which yields the value already held. The net effect is that null or empty becomes
            // "", except add9 and add10, which become "NA". For example, a missing "add3" ends as
            // "" and a missing "add9" as "NA".
            if (merchantKey != null && !merchantKey.isEmpty())
                merchantKey = extras.getString("merchantKey");
            else
                merchantKey = "";

            if (merchantTxnId != null && !merchantTxnId.isEmpty())
                merchantTxnId = extras.getString("merchantTxnID");
            else
                merchantTxnId = "";

            if (yblTxnId != null && !yblTxnId.isEmpty())
                yblTxnId = extras.getString("yblTxnId");
            else
                yblTxnId = "";

            if (referenceId != null && !referenceId.isEmpty())
                referenceId = extras.getString("refranceId");
            else
                referenceId = "";

            if (customField1 != null && !customField1.isEmpty())
                customField1 = extras.getString("add1");
            else
                customField1 = "";

            if (customField2 != null && !customField2.isEmpty())
                customField2 = extras.getString("add2");
            else
                customField2 = "";

            if (customField3 != null && !customField3.isEmpty())
                customField3 = extras.getString("add3");
            else
                customField3 = "";

            if (customField4 != null && !customField4.isEmpty())
                customField4 = extras.getString("add4");
            else
                customField4 = "";

            if (customField5 != null && !customField5.isEmpty())
                customField5 = extras.getString("add5");
            else
                customField5 = "";

            if (customField6 != null && !customField6.isEmpty())
                customField6 = extras.getString("add6");
            else
                customField6 = "";

            if (customField7 != null && !customField7.isEmpty())
                customField7 = extras.getString("add7");
            else
                customField7 = "";

            if (customField8 != null && !customField8.isEmpty())
                customField8 = extras.getString("add8");
            else
                customField8 = "";

            // These are the only two fields defaulted to "NA" instead of "";
            // TransactionStatusActivity also sends "NA" for these two keys.
            if (customField9 != null && !customField9.isEmpty())
                customField9 = extras.getString("add9");
            else
                customField9 = "NA";

            if (customField10 != null && !customField10.isEmpty())
                customField10 = extras.getString("add10");
            else
                customField10 = "NA";
        }
        // Each value goes to the setter on its line, whatever that setter's name. For example,
        // merchantId goes to setPayeeMobile, yblTxnId to setMerchantId and customField10 to
        // setStatus.
        PayDTO payDTO = new PayDTO();
        payDTO.setPayeeMobile(merchantId);
        payDTO.setEncryptionKey(merchantKey);
        payDTO.setPayeeAccount(merchantTxnId);
        payDTO.setMerchantId(yblTxnId);
        payDTO.setOrderNo(referenceId);
        payDTO.setAdd2(customField1);
        payDTO.setAdd3(customField2);
        payDTO.setAdd4(customField3);
        payDTO.setAdd5(customField4);
        payDTO.setTxnRefId(customField5);
        payDTO.setRefId(customField6);
        payDTO.setNpciTxnId(customField7);
        payDTO.setApprovalCode(customField8);
        payDTO.setResponseCode(customField9);
        payDTO.setStatus(customField10);

        // Without a network only an alert is shown, and no status task is started.
        if (DeviceUtils2.isNetworkAvailable(this)) {
            // The fetching message is shown before the task starts; onPostExecute calls
            // dismissDialogsOnUiThread once the reply is in.
            showStatusOnUiThread(IntentSdkStrings.intentsdk_fetching_application);
            new StatusTask().execute(payDTO);
        } else {
            DeviceUtils2.showAlert(this, "Network is not connected. Please try again", "");
        }
    }

    /**
     * Runs the status request off the UI thread. Its input is the PayDTO, and its result is the
     * raw reply string, or "" when the request throws.
     */
    public class StatusTask extends AsyncTask<PayDTO, String, String> {

        public final TransactionStatus transactionStatus = TransactionStatus.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(final PayDTO... payDTOs) {
            // Posts a ScheduleTimeoutRunnable, built with this task, to the UI thread before the
            // blocking request begins.
            runOnUiThread(new ScheduleTimeoutRunnable(this));
            try {
                // Only the first PayDTO is used, and the activity itself is passed as the second
                // argument.
                return PaymentRequests.sendStatusRequest(payDTOs[0], TransactionStatus.this);
            } catch (Exception e) {
                ErrorLogger.logException(e);
                // A failed request yields "", which onPostExecute then hands to decryption like
                // any other reply.
                return "";
            }
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // onPostExecute runs on the UI thread, so dialogs are dismissed there before either
            // branch sets a result.
            dismissDialogsOnUiThread();

            // "MC12" is checked before any decryption and goes to returnSslPinningError instead of
            // being decrypted.
            if (s != null && s.equalsIgnoreCase("MC12")) {
                returnSslPinningError();
            } else {
                try {
                    HexAesCipher hexAesCipher = new HexAesCipher();
                    // s.trim() throws on a null reply. Any exception from decrypt, trim or the
                    // indexing below falls to the catch, which sends the technical-error bundle.
                    String decryptstring = hexAesCipher.decrypt(
                            s.trim(), merchantKey);
                    // A limit of -1 keeps trailing empty fields, so every position of the reply
                    // survives. At least 16 fields are needed because index 15 is read, and a
                    // shorter reply throws ArrayIndexOutOfBoundsException into the catch. Indexes
                    // 3 and 14 are not read.
                    String statusObject[] = decryptstring.split("\\|", -1);
                    Bundle returnBundle = new Bundle();
                    returnBundle.putString("pgMeTrnRefNo", statusObject[0]);
                    returnBundle.putString("orderNo", statusObject[1]);
                    // An empty amount field falls back to the amount passed in; for example,
                    // "ref|ord||..." keeps the caller's txnAmount.
                    returnBundle.putString("txnAmount", TextUtils.isEmpty(statusObject[2]) ? txnAmount : statusObject[2]);
                    // Only the first character is kept, so "SUCCESS" becomes "S" and "PENDING"
                    // becomes "P", which the receipt screen matches. An empty status field throws
                    // StringIndexOutOfBoundsException and lands in the catch.
                    returnBundle.putString("status", statusObject[4].substring(0, 1));
                    returnBundle.putString("statusDesc", statusObject[5]);
                    returnBundle.putString("payerVA", statusObject[8]);
                    returnBundle.putString("payeeVA", statusObject[15]);
                    returnBundle.putString("responsecode", statusObject[6]);
                    returnBundle.putString("approvalCode", statusObject[7]);
                    returnBundle.putString("npciTxnId", statusObject[9]);
                    returnBundle.putString("refId", statusObject[10]);
                    returnBundle.putString("custRefNo", statusObject[11]);
                    returnBundle.putString("add1", "");
                    // Field 6 is written both as responsecode and as add2; add1 and add5 are
                    // always empty in this bundle.
                    returnBundle.putString("add2", statusObject[6]);
                    returnBundle.putString("add3", statusObject[12]);
                    returnBundle.putString("add4", statusObject[13]);
                    returnBundle.putString("add5", "");

                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(returnBundle);
                    setResult(RESULT_OK, returnIntent);
                    finish();

                } catch (Exception e) {
                    // Technical-error bundle: the same keys as the cancel bundle, but with status
                    // "MC05" and the technical-error text. IntentPayReceiptActivity shows "MC05"
                    // as a failure.
                    Bundle returnBundle = new Bundle();

                    returnBundle.putString("orderNo", merchantTxnId);
                    returnBundle.putString("pgMeTrnRefNo", "");
                    returnBundle.putString("txnAmount", txnAmount);
                    returnBundle.putString("status", "MC05");
                    returnBundle.putString("statusDesc", getStringRes(IntentSdkStrings.intentsdk_technical_error));
                    returnBundle.putString("payerVA", "");
                    returnBundle.putString("payeeVA", "");
                    returnBundle.putString("responsecode", "");
                    returnBundle.putString("approvalCode", "");
                    returnBundle.putString("npciTxnId", "");
                    returnBundle.putString("refId", "");
                    returnBundle.putString("custRefNo", "");
                    returnBundle.putString("add1", customField1);
                    returnBundle.putString("add2", customField2);
                    returnBundle.putString("add3", customField3);
                    returnBundle.putString("add4", customField4);
                    returnBundle.putString("add5", customField5);

                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(returnBundle);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
    }
}
