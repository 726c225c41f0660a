/*
 * Reads payment fields from the fragment arguments when the view is created and posts them
 * asynchronously to the SaveUPISDKDetails endpoint as a JSON array of name/value pairs. A progress
 * dialog is shown before the request and hidden in either callback. If the response body contains
 * "pgparams", the raw body and the original arguments go to UPIDashboardActivity, which starts
 * payment in an external UPI app. Network failures, non-2xx responses and any other body each post
 * a different cancel runnable to the UI thread. A JSONException while building the body ends the
 * host activity with a failure result bundle.
 */
package app.upi.collect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.ids2.LayoutIds;
import app.resources.ids2.StringIds;
import app.upi.callback.UpiResultListener;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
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

public class PaymentSetupFragment extends Fragment {

    /**
     * Fixed values, sent unchanged as the UPIRequestType and UPIType entries of every request.
     */
    public String upiRequestType = "Intent";
    public String upiType = "HDFC";
    /**
     * Filled by loadArguments and possibly overwritten with "All Segments" by postUpiSdkDetails,
     * so a later post sends the rewritten value.
     */
    public String exchangeSegment;
    public String clientCode;
    public String reqSource;
    public String amount;
    public String bankName;
    public String bankAccount;
    public String requestType;
    public String allowedExchanges;
    public String requestDateTime;
    public String isRequestValid;
    public String tokenCode;
    public String isBasket;
    public String requestUin;

    public UpiResultListener listener;
    public ProgressDialog progressDialog;

    public PaymentSetupFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * listener is set only when the host activity implements UpiResultListener; otherwise the cast
     * fails, the exception is logged and listener stays null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (UpiResultListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // loadArguments must run before sendUpiDetails because the post reads the fields it fills.
        // The request is sent again each time the view is recreated.
        View view = inflater.inflate(LayoutIds.fragment_googlepay, container, false);

        loadArguments();

        sendUpiDetails();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is UPIDashboardActivity; any other host keeps its
        // current title.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setActionBarTitle("Pay with PhonePe");
        }
    }

    /**
     * Ends the host activity with RESULT_OK, so failure is signalled only by the Status extra
     * "FAILURE" and the cancellation message. Empty strings and "NA" fill the fields that no
     * transaction produced. RequestUIN and txnAmount come from the loaded arguments and may be
     * null. If the fragment is detached, nothing happens.
     */
    public final void returnFailureResult() {
        Bundle bundle = new Bundle();
        bundle.putString("MerchantRefNo", "");
        bundle.putString("Status", "FAILURE");
        bundle.putString("BankReferenceNo", "NA");
        bundle.putString("MerchantTxnId", "");
        bundle.putString("RequestUIN", requestUin);
        bundle.putString("Message", "Cancelled by user");
        bundle.putString("txnAmount", amount);
        bundle.putString("payerVA", "");
        bundle.putString("AppName", "PhonePe");

        Intent intent = new Intent();
        intent.putExtras(bundle);
        if(getActivity() != null){
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Builds the request body, shows the progress dialog and enqueues the call. The method returns
     * at once, and all outcomes are handled in the OkHttp callback.
     */
    public final void postUpiSdkDetails() {
        try {
            showProgress();
            // The body is an array of {name, value} objects in insertion order. Because
            // JSONObject.put drops a null value, a field that was never loaded produces an entry
            // with only a name key.
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", clientCode);
            jsonArray.put(jsonObject);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("name", "ExchangeSegment");
            // The check is case-insensitive and matches substrings. For example, "nse_equity"
            // becomes "All Segments", while "MF" is sent as it is.
            if (exchangeSegment.toUpperCase().contains("EQUITY") || exchangeSegment.toUpperCase().contains("COMMODITY") || exchangeSegment.toUpperCase().contains("FNO") || exchangeSegment.toUpperCase().contains("CURRENCY")) {
                exchangeSegment = "All Segments";
            }
            jsonObject2.put("value", exchangeSegment);
            jsonArray.put(jsonObject2);

            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("name", "BankName");
            jsonObject3.put("value", bankName);
            jsonArray.put(jsonObject3);

            JSONObject jsonObject4 = new JSONObject();
            jsonObject4.put("name", "BankAccountNumber");
            jsonObject4.put("value", bankAccount);
            jsonArray.put(jsonObject4);

            JSONObject jsonObject5 = new JSONObject();
            jsonObject5.put("name", "Amount");
            jsonObject5.put("value", amount);
            jsonArray.put(jsonObject5);

            JSONObject jsonObject6 = new JSONObject();
            jsonObject6.put("name", "AllowedExchanges");
            jsonObject6.put("value", allowedExchanges);
            jsonArray.put(jsonObject6);

            JSONObject jsonObject7 = new JSONObject();
            jsonObject7.put("name", "ReqSource");
            jsonObject7.put("value", reqSource);
            jsonArray.put(jsonObject7);

            JSONObject jsonObject8 = new JSONObject();
            jsonObject8.put("name", "RequestType");
            jsonObject8.put("value", requestType);
            jsonArray.put(jsonObject8);

            JSONObject jsonObject9 = new JSONObject();
            jsonObject9.put("name", "RequestDateTime");
            jsonObject9.put("value", requestDateTime);
            jsonArray.put(jsonObject9);

            JSONObject jsonObject10 = new JSONObject();
            jsonObject10.put("name", "IsRequestValid");
            jsonObject10.put("value", isRequestValid);
            jsonArray.put(jsonObject10);

            JSONObject jsonObject11 = new JSONObject();
            jsonObject11.put("name", "TokenCode");
            jsonObject11.put("value", tokenCode);
            jsonArray.put(jsonObject11);

            JSONObject jsonObject12 = new JSONObject();
            jsonObject12.put("name", "IsBasket");
            jsonObject12.put("value", isBasket);
            jsonArray.put(jsonObject12);

            JSONObject jsonObject13 = new JSONObject();
            jsonObject13.put("name", "RequestUIN");
            jsonObject13.put("value", requestUin);
            jsonArray.put(jsonObject13);

            JSONObject jsonObject14 = new JSONObject();
            jsonObject14.put("name", "UPIRequestType");
            jsonObject14.put("value", upiRequestType);
            jsonArray.put(jsonObject14);

            JSONObject jsonObject15 = new JSONObject();
            jsonObject15.put("name", "UPIType");
            jsonObject15.put("value", upiType);
            jsonArray.put(jsonObject15);

            JSONObject jsonObject16 = new JSONObject();
            jsonObject16.put("name", "AppName");
            // The app name is fixed here and is not taken from the arguments.
            jsonObject16.put("value", "PhonePe_Direct");
            jsonArray.put(jsonObject16);

            new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());
            // The base URL comes from a string resource, and the endpoint name is appended to it,
            // so the resource must end with the path separator.
            Request request = new Request.Builder()
                    .url(getString(com.spark.angelbroking.R.string.payment_sdk_url) + "SaveUPISDKDetails")
                    .post(body)
                    .build();

            // A fresh client is built for every call, with 40-second connect, read and write
            // timeouts.
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            newBuilder.connectTimeout(40, TimeUnit.SECONDS);
            newBuilder.readTimeout(40, TimeUnit.SECONDS);
            newBuilder.writeTimeout(40, TimeUnit.SECONDS);

            // Enqueues through the performance-monitoring wrapper. Both callbacks run on an OkHttp
            // background thread, so UI work is posted with runOnUiThread.
            FirebasePerfOkHttpClient.enqueue(newBuilder.build().newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Once the fragment is detached, the failure is dropped; hideProgress would
                    // return early anyway because isAdded is false.
                    if (getActivity() == null)
                        return;
                    hideProgress();
                    getActivity().runOnUiThread(new PhonePeCancelRunnableA(PaymentSetupFragment.this));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The dialog is hidden before the activity check so that the attached case is
                    // always cleared.
                    hideProgress();
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    if (!response.isSuccessful()) {
                        activity.runOnUiThread(new PhonePeCancelRunnableB(PaymentSetupFragment.this));
                    } else {
                        // The body can be read only once, so the whole decision is made on this
                        // single string.
                        String responseString = response.body().string();
                        // A plain substring test and not a JSON parse; any body that mentions
                        // "pgparams" anywhere takes this branch.
                        if (responseString.contains("pgparams")) {
                            UPIDashboardActivity dashboardActivity = (UPIDashboardActivity) activity;
                            // Hands over the unmodified arguments and the raw response, plus the
                            // target app's package name and a display label.
                            dashboardActivity.startUpiAppPayment(PaymentSetupFragment.this.getArguments(), responseString, "com.phonepe.app", "PhonePe");
                            return;
                        }
                        try {
                            // If posting the runnable throws, the activity is ended directly with
                            // the failure bundle instead.
                            getActivity().runOnUiThread(new PhonePeCancelRunnableC(PaymentSetupFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            PaymentSetupFragment.this.returnFailureResult();
                        }
                    }
                }
            });

        } catch (JSONException e) {
            // Only the put calls above throw JSONException, and they end the host activity with
            // the failure result without sending a request.
            e.printStackTrace();
            returnFailureResult();
        }
    }

    /**
     * Argument keys differ from the names sent on the wire, e.g. "exchg_seg" is sent as
     * ExchangeSegment and "unique_id" as RequestUIN. Without arguments, the fields keep their
     * previous values.
     */
    public final void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            exchangeSegment = arguments.getString("exchg_seg");
            clientCode = arguments.getString("client_code");
            reqSource = arguments.getString("req_source");
            amount = arguments.getString("amount");
            bankName = arguments.getString("bank_name");
            bankAccount = arguments.getString("bank_account");
            requestType = arguments.getString("request_type");
            allowedExchanges = arguments.getString("allowed_exchg");
            requestDateTime = arguments.getString("req_date_time");
            isRequestValid = arguments.getString("is_request_valid");
            tokenCode = arguments.getString("token");
            isBasket = arguments.getString("IsBasket");
            requestUin = arguments.getString("unique_id");
        }
    }

    public final void sendUpiDetails() {
        postUpiSdkDetails();
    }

    /**
     * A new indeterminate dialog is created only when none is showing, so repeated calls do not
     * stack dialogs. The call is skipped while the fragment is not added.
     */
    public void showProgress() {
        if (!isAdded())
            return;
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(StringIds.please_wait), true);


    }

    /**
     * Dismisses only a dialog that is currently showing, and only while the fragment is added.
     */
    public void hideProgress() {
        if (!isAdded())
            return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }
}
