/*
 * Runs one GPay payment inside a fragment. On view creation it reads the payment fields from the
 * arguments, gets a PaymentsClient and posts those fields as a name/value JSON array to a save
 * endpoint. A '|'-separated reply supplies the payee VPA, token and merchant reference, which are
 * built into a request and passed to loadPaymentData under requestCode. onActivityResult posts the
 * outcome to an update endpoint, copies a successful reply into the activity's result Intent and
 * finishes the activity. Network failures and error statuses report "cancel" through
 * callbackListener on the UI thread, while parse errors go to finishWithFailure.
 */
package app.upi.collect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.ids2.LayoutIds;
import app.resources.ids2.StringIds;
import app.upi.callback.UpiResultListener;
import ui.keyboard.UpiRequestBuilder;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPayFragment extends Fragment {


    /**
     * Tags the loadPaymentData launch so onActivityResult can pick out its result. The field is
     * static and not final, so all instances share one value.
     */
    public static int requestCode = 103;
    public PaymentsClient paymentsClient;
    /**
     * Each is a raw string from the arguments bundle and is null when its key, or the whole
     * bundle, is absent. sendUpiDetails sends them as they are, except exchangeSegment, which it
     * may overwrite.
     */
    public String requestSource, amount, exchangeSegment, clientCode, bankName, bankAccount, requestType, allowedExchanges,
            requestDateTime, isRequestValid, tokenCode, requestUin, isBasket;
    public ProgressDialog progressDialog;
    /**
     * merchantRefNo is read by updateTransaction and finishWithFailure, and encryptedRequest
     * becomes the Request field of updateTransaction. Both stay null until startPayment gets past
     * its empty checks.
     */
    public String merchantRefNo, encryptedRequest;
    public UpiResultListener callbackListener;

    /**
     * Sent as UPIRequestType and UPIType in the save request. updateTransaction writes its own
     * literal "GPay" and does not read upiType.
     */
    public String upiRequestType = "Intent";
    public String upiType = "GPay";

    /**
     * Static accessor that lets the cancel runnables reach the listener; it returns the field as
     * it is, which may be null.
     */
    public static UpiResultListener getCallbackListener(GPayFragment fragment) {
        return fragment.callbackListener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // All the work starts during view creation. readArguments must run first, because
        // initPaymentsClient starts the save request right away and that request reads the fields
        // readArguments fills.
        View view = inflater.inflate(LayoutIds.fragment_googlepay, container, false);
        readArguments();
        initPaymentsClient(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void readArguments() {
        Bundle bundle = this.getArguments();
        // Keys map one to one onto fields; a missing key leaves its field null, not empty.
        if (bundle != null) {
            exchangeSegment = bundle.getString("exchg_seg");
            clientCode = bundle.getString("client_code");
            requestSource = bundle.getString("req_source");
            amount = bundle.getString("amount");
            bankName = bundle.getString("bank_name");
            bankAccount = bundle.getString("bank_account");
            requestType = bundle.getString("request_type");
            allowedExchanges = bundle.getString("allowed_exchg");
            requestDateTime = bundle.getString("req_date_time");
            isRequestValid = bundle.getString("is_request_valid");
            tokenCode = bundle.getString("token");
            isBasket = bundle.getString("IsBasket");
            requestUin = bundle.getString("unique_id");
        }
    }

    public final void initPaymentsClient(View view) {
        // The client comes from the Google Pay in-app library. sendUpiDetails runs straight after,
        // so this call starts the whole network flow.
        this.paymentsClient = com.google.android.apps.nbu.paisa.inapp.client.api.Wallet.getPaymentsClient();
        sendUpiDetails();
    }

    public final void sendUpiDetails() {
        try {
            // The dialog stays up until one of the request callbacks calls hideProgress.
            showProgress();
            // Each entry is an object holding "name" and "value", appended in a fixed order.
            // JSONObject.put with a null value removes the key, so a missing argument yields an
            // entry that has only a name.
            JSONArray pgparams = new JSONArray();

            JSONObject param4 = new JSONObject();
            param4.put("name", "ClientCode");
            param4.put("value", clientCode);
            pgparams.put(param4);

            JSONObject param5 = new JSONObject();
            param5.put("name", "ExchangeSegment");
            // Any segment containing EQUITY, COMMODITY, FNO or CURRENCY, in any letter case,
            // overwrites the field with "All Segments". For example, "nse_equity" becomes "All
            // Segments", while "MF" passes through unchanged.
            if (exchangeSegment.toUpperCase().contains("EQUITY") || exchangeSegment.toUpperCase().contains("COMMODITY") ||
                    exchangeSegment.toUpperCase().contains("FNO") || exchangeSegment.toUpperCase().contains("CURRENCY")) {
                exchangeSegment = "All Segments";
            }
            param5.put("value", exchangeSegment);
            pgparams.put(param5);

            JSONObject param6 = new JSONObject();
            param6.put("name", "BankName");
            param6.put("value", bankName);
            pgparams.put(param6);

            JSONObject param7 = new JSONObject();
            param7.put("name", "BankAccountNumber");
            param7.put("value", bankAccount);
            pgparams.put(param7);

            JSONObject param8 = new JSONObject();
            param8.put("name", "Amount");
            param8.put("value", amount);
            pgparams.put(param8);

            JSONObject param9 = new JSONObject();
            param9.put("name", "AllowedExchanges");
            param9.put("value", allowedExchanges);
            pgparams.put(param9);

            JSONObject param10 = new JSONObject();
            param10.put("name", "ReqSource");
            param10.put("value", requestSource);
            pgparams.put(param10);

            JSONObject param11 = new JSONObject();
            param11.put("name", "RequestType");
            param11.put("value", requestType);
            pgparams.put(param11);

            JSONObject param12 = new JSONObject();
            param12.put("name", "RequestDateTime");
            param12.put("value", requestDateTime);
            pgparams.put(param12);

            JSONObject param13 = new JSONObject();
            param13.put("name", "IsRequestValid");
            param13.put("value", isRequestValid);
            pgparams.put(param13);

            JSONObject param14 = new JSONObject();
            param14.put("name", "TokenCode");
            param14.put("value", tokenCode);
            pgparams.put(param14);

            JSONObject param15 = new JSONObject();
            param15.put("name", "IsBasket");
            param15.put("value", isBasket);
            pgparams.put(param15);

            JSONObject param16 = new JSONObject();
            param16.put("name", "RequestUIN");
            param16.put("value", requestUin);
            pgparams.put(param16);

            JSONObject param17 = new JSONObject();
            param17.put("name", "UPIRequestType");
            param17.put("value", upiRequestType);
            pgparams.put(param17);

            JSONObject param18 = new JSONObject();
            param18.put("name", "UPIType");
            param18.put("value", upiType);
            pgparams.put(param18);

            JSONObject param19 = new JSONObject();
            param19.put("name", "AppName");
            param19.put("value", "GPay_Direct");
            pgparams.put(param19);

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, pgparams.toString());
            Request request = new Request.Builder()
                    .url("https://admin.payments.example/sdk/PGSDK.svc/api/SaveUPISDKDetails").post(body).build();

            // This client has 30-second connect, read and write timeouts. The call is enqueued
            // through the Firebase Performance OkHttp wrapper, so both callbacks run on an OkHttp
            // background thread rather than the UI thread.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).build();
            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Without an activity there is no UI thread to post to, so a detached fragment
                    // drops the failure without reporting it.
                    if (getActivity() != null) {
                        hideProgress();
                        getActivity().runOnUiThread(new GPayCancelOnFailure(GPayFragment.this));
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Like onFailure, the error-status path is skipped when the fragment is
                    // detached.
                    hideProgress();
                    // Any status outside 200–299 cancels; the body is read only on a successful
                    // status.
                    if (!response.isSuccessful()) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new GPayCancelOnError(GPayFragment.this));
                        }
                    } else {
                        String responseBody = response.body().string();
                        // The body counts as payment data if the text "pgparams" appears anywhere
                        // in it; any other body cancels.
                        if (responseBody.contains("pgparams")) {
                            parsePaymentParams(responseBody);
                        } else {
                            try {
                                // If the activity is gone, the resulting exception is caught and
                                // sent to finishWithFailure, which sets no result when there is no
                                // activity.
                                getActivity().runOnUiThread(new GPayCancelOnFailure(GPayFragment.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                                finishWithFailure();
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {

        }
    }

    public final void parsePaymentParams(String string) {
        String response = string;
        // The response carries the payment fields separated by '|'
        String[] strArray1 = response.split("\\|");
        if (strArray1.length == 0)
            return;
        try {
            // Fields are picked by position: index 5 is the payee VPA, 4 the token and 1 the
            // merchant reference, while the amount comes from the arguments and the name is fixed.
            // For example, "pgparams|R1|x|y|T1|v@x" gives VPA "v@x", token "T1" and reference
            // "R1". A reply with fewer than six fields throws ArrayIndexOutOfBoundsException,
            // which the catch sends to finishWithFailure.
            startPayment(amount, strArray1[5], "EXAMPLE CAPITAL", strArray1[4], strArray1[1]);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithFailure();
        }

    }

    public final void startPayment(String amount, String vpa, String name, String token, String merchantRefNo) {
        try {
            // If any input, including the fixed name, is null or "", the payment is not launched
            // and a cancel with a toast follows instead. TextUtils.isEmpty treats null and ""
            // alike.
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(vpa) || TextUtils.isEmpty(token) || TextUtils.isEmpty(merchantRefNo) || TextUtils.isEmpty(name)) {
                // This method is reached from the OkHttp callback thread through
                // parsePaymentParams, so the toast and the listener call are posted to the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "Something went wrong, please try again later.", Toast.LENGTH_LONG).show();
                        callbackListener.onUpiResult("cancel", "GPay");
                    }
                });
            } else {
                // Stored before the launch so that updateTransaction can report this reference
                // once the activity result arrives.
                this.merchantRefNo = merchantRefNo;
                encryptedRequest = buildEncryptedRequest(amount, vpa, name, token, merchantRefNo);

                // The same requestCode is the value onActivityResult checks to claim this result.
                paymentsClient.loadPaymentData(this, encryptedRequest, requestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the amount and wraps a single transaction entry, in which the merchant reference is
     * passed twice: as the reference and as the last argument. It then serializes the whole object
     * to a string; any exception gives null.
     */
    public String buildEncryptedRequest(String amount, String vpa, String name, String token, String merchantRefNo) {
        try {
            return UpiRequestBuilder.getRequestObject(UpiRequestBuilder.getEncodedData(amount, ""),
                    Arrays.asList(UpiRequestBuilder.getTxnListObject(vpa, name, merchantRefNo, token, "", merchantRefNo))).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the super call, results with any other request code are ignored.
        if (requestCode == this.requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Only RESULT_OK carries payment data. It is parsed as JSON purely as a check,
                    // so a malformed payload goes to finishWithFailure instead of being posted as
                    // Success.
                    String response = com.google.android.apps.nbu.paisa.inapp.client.api.WalletUtils.getPaymentDataFromIntent(data);
                    try {
                        Toast.makeText(getActivity(), "Transaction Success!!", Toast.LENGTH_LONG).show();

                        JSONObject jsonObject = new JSONObject(response);
                        // The raw payment data is sent as the Response, and vpa is always empty.
                        updateTransaction("Success", "", encryptedRequest, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finishWithFailure();
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // A user cancel is still posted to the server, as a Failure with a fixed
                    // message.
                    updateTransaction("Failure", "", encryptedRequest, "Cancel by user");
                    break;
                case 1:
                    // The payment app reported an error
                    int errorCode = data.getIntExtra("errorCode", 8);
                    updateTransaction("Failure", "", encryptedRequest, String.valueOf(errorCode));
                    break;
            }
        }
    }

    /**
     * Creates a dialog only when none is showing, so repeated calls don't stack dialogs. It does
     * nothing once the fragment is detached.
     */
    public void showProgress() {
        if (isAdded()) {
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(StringIds.please_wait), true);


            }
        }
    }

    /**
     * Dismisses the dialog only if the fragment is attached and the dialog is showing. The field
     * keeps the dismissed dialog, which the next showProgress call replaces.
     */
    public void hideProgress() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Posts the final outcome as a flat JSON object in which MerchantRefNo and BankReferenceNo
     * both carry merchantRefNo, using 40-second timeouts. A successful reply is copied key by key
     * into the activity's result Intent. JSONObject.get throws on a missing key, and that
     * exception goes to finishWithFailure.
     */
    public void updateTransaction(String status, String vpa, String encryptedRequest, String statusMessage) {

        try {
            showProgress();
            JSONObject jsonParam = new JSONObject();

            jsonParam.put("MerchantRefNo", merchantRefNo);
            jsonParam.put("RequestUIN", requestUin);
            jsonParam.put("TxnStatus", status);
            jsonParam.put("BankReferenceNo", merchantRefNo);
            jsonParam.put("MerchantTxnId", "");
            jsonParam.put("ClientCode", clientCode);
            jsonParam.put("TxnAmount", amount);
            jsonParam.put("VPA", vpa);
            jsonParam.put("Request", encryptedRequest);
            jsonParam.put("Response", statusMessage);
            jsonParam.put("UPIType", "GPay");

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = null;
            body = RequestBody.create(JSON, jsonParam.toString());
            Request request = new Request.Builder().url("https://payments.example/FundTransfer/UpdatePGTransaction").post(body).build();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(40, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(40, TimeUnit.SECONDS).build();
            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (getActivity() != null) {
                        hideProgress();
                        getActivity().runOnUiThread(new GPayCancelOnFailure(GPayFragment.this));
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new GPayCancelOnError(GPayFragment.this));
                        }
                    } else {
                        try {
                            String responseBody = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseBody);
                            Bundle bundle = new Bundle();
                            bundle.putString("MerchantRefNo", jsonObject.get("MerchantRefNo").toString());
                            bundle.putString("Status", jsonObject.get("Status").toString());
                            bundle.putString("BankReferenceNo", jsonObject.get("BankReferenceNo").toString());
                            bundle.putString("MerchantTxnId", jsonObject.get("MerchantTxnId").toString());
                            bundle.putString("RequestUIN", jsonObject.get("RequestUIN").toString());
                            bundle.putString("Message", jsonObject.get("Message").toString());
                            bundle.putString("txnAmount", jsonObject.get("TxnAmount").toString());
                            // payerVA is always empty and AppName is fixed. ErrorCodeDescription
                            // is copied only when present, unlike the keys above, which must all
                            // be present.
                            bundle.putString("payerVA", "");
                            bundle.putString("AppName", "GPay");
                            if (jsonObject.has("ErrorCodeDescription"))
                                bundle.putString("ErrorCodeDescription", jsonObject.get("ErrorCodeDescription").toString());
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            // RESULT_OK is used here and in finishWithFailure alike; the Status
                            // extra is what separates success from failure.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            finishWithFailure();
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            finishWithFailure();
        }

    }


    /**
     * Builds extras with the same keys as a successful update, but with Status "FAILURE",
     * BankReferenceNo "NA" and a fixed message. With no activity attached it sets nothing and
     * finishes nothing.
     */
    public final void finishWithFailure() {
        Bundle bundle = new Bundle();
        bundle.putString("MerchantRefNo", merchantRefNo);
        bundle.putString("Status", "FAILURE");
        bundle.putString("BankReferenceNo", "NA");
        bundle.putString("MerchantTxnId", "");
        bundle.putString("RequestUIN", requestUin);
        bundle.putString("Message", "Cancelled by user");
        bundle.putString("txnAmount", amount);
        bundle.putString("payerVA", "");
        bundle.putString("AppName", "GPay");
        final Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is a UPIDashboardActivity; any other host is left as
        // it is.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setActionBarTitle("Pay with GPay");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The host activity is expected to implement UpiResultListener. If it doesn't, callbackListener
     * stays null and the cancel paths throw.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callbackListener = (UpiResultListener) activity;

        } catch (final ClassCastException e) {
            e.printStackTrace();
        }
    }

}
