/*
 * Screen that, once its view is created, posts the payment details from its arguments to the
 * SaveUPISDKDetails service and acts on the reply. onCreateView copies the argument bundle into
 * fields. submitPaymentRequest then shows a progress dialog, builds a JSON array of name/value
 * pairs and enqueues the POST. The inner callback hides the dialog. A body containing "pgparams"
 * goes to UPIDashboardActivity.startIntentPayment, and any other reply posts a task to the UI
 * thread that goes back, after an error toast when the call failed. readArguments must run before
 * the request, because the request reads only the fields it fills.
 */
package app.upi.collect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.ids2.LayoutIds;
import app.resources.ids2.StringIds;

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

public class PaymentStatusFragment extends Fragment implements View.OnClickListener {
    /**
     * These request values are copied from the argument bundle by readArguments; each stays null
     * until then, or if its key is absent.
     */
    public String allowedExchanges;
    public String amount;
    public String bankAccount;
    public String bankName;
    public String clientCode;
    public String exchangeSegment;
    public String isBasket;
    public String isRequestValid;
    /**
     * Shown while the request runs; showProgress replaces it only when none is showing.
     */
    public ProgressDialog progressDialog;
    public String reqSource;
    public String requestDateTime;
    public String requestType;
    public String requestUin;
    public String tokenCode;
    /**
     * Stays "Collect" unless readArguments finds an argument bundle, which switches it to "Intent"
     * before the request is built.
     */
    public String upiRequestType = "Collect";

    /**
     * Called from the network callback; the isAdded and isShowing checks keep dismiss from running
     * on a missing or closed dialog or after the fragment has left its activity.
     */
    public void hideProgress() {
        if (isAdded()) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    /**
     * Hands the raw response body and the original arguments to the dashboard activity; if the
     * host is another activity or there are no arguments, nothing happens.
     */
    public final void deliverResult(String result) {
        Bundle arguments = getArguments();
        if (getActivity() != null && (getActivity() instanceof UPIDashboardActivity) && arguments != null) {
            ((UPIDashboardActivity) getActivity()).startIntentPayment(arguments, result);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(LayoutIds.fragment_upistatus, viewGroup, false);
        // Reading the arguments has to come first, since the request takes every value from the
        // fields readArguments fills.
        readArguments();
        startRequest(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back whenever this screen becomes active
        // again.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setActionBarTitle("UPI Transaction");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Keys map one-to-one onto fields; a missing key leaves its field null.
        if (arguments != null) {
            this.exchangeSegment = arguments.getString("exchg_seg");
            this.clientCode = arguments.getString("client_code");
            this.reqSource = arguments.getString("req_source");
            this.amount = arguments.getString("amount");
            this.bankName = arguments.getString("bank_name");
            this.bankAccount = arguments.getString("bank_account");
            this.requestType = arguments.getString("request_type");
            this.allowedExchanges = arguments.getString("allowed_exchg");
            this.requestDateTime = arguments.getString("req_date_time");
            this.isRequestValid = arguments.getString("is_request_valid");
            this.tokenCode = arguments.getString("token");
            this.isBasket = arguments.getString("IsBasket");
            this.requestUin = arguments.getString("unique_id");
            // Set only when a bundle exists, so a fragment created without arguments still sends
            // "Collect".
            this.upiRequestType = "Intent";
        }
    }

    public final void startRequest(View view) {
        submitPaymentRequest();
    }

    /**
     * Builds the body as a JSON array of fourteen {name, value} objects in fixed order, each value
     * taken from a field; a null field gives an object holding only its name, because
     * JSONObject.put with a null value removes the key.
     */
    public final void submitPaymentRequest() {
        try {
            // The dialog opens first and is closed by the callback's onResponse or onFailure.
            showProgress();
            JSONArray params = new JSONArray();
            JSONObject clientCodeParam = new JSONObject();
            clientCodeParam.put("name", "ClientCode");
            clientCodeParam.put("value", this.clientCode);
            params.put(clientCodeParam);
            JSONObject segmentParam = new JSONObject();
            segmentParam.put("name", "ExchangeSegment");
            // A segment containing EQUITY, COMMODITY, FNO or CURRENCY in any letter case becomes
            // "All Segments": "nse_equity" upper-cases to "NSE_EQUITY", matches, and is sent as
            // "All Segments"; a value matching none is sent unchanged. The field itself is
            // overwritten, and "All Segments" matches none of the words, so a later call keeps it.
            if (this.exchangeSegment.toUpperCase().contains("EQUITY") || this.exchangeSegment.toUpperCase().contains("COMMODITY") || this.exchangeSegment.toUpperCase().contains("FNO") || this.exchangeSegment.toUpperCase().contains("CURRENCY")) {
                this.exchangeSegment = "All Segments";
            }
            segmentParam.put("value", this.exchangeSegment);
            params.put(segmentParam);
            JSONObject bankNameParam = new JSONObject();
            bankNameParam.put("name", "BankName");
            bankNameParam.put("value", this.bankName);
            params.put(bankNameParam);
            JSONObject bankAccountParam = new JSONObject();
            bankAccountParam.put("name", "BankAccountNumber");
            bankAccountParam.put("value", this.bankAccount);
            params.put(bankAccountParam);
            JSONObject amountParam = new JSONObject();
            amountParam.put("name", "Amount");
            amountParam.put("value", this.amount);
            params.put(amountParam);
            JSONObject allowedExchangesParam = new JSONObject();
            allowedExchangesParam.put("name", "AllowedExchanges");
            allowedExchangesParam.put("value", this.allowedExchanges);
            params.put(allowedExchangesParam);
            JSONObject reqSourceParam = new JSONObject();
            reqSourceParam.put("name", "ReqSource");
            reqSourceParam.put("value", this.reqSource);
            params.put(reqSourceParam);
            JSONObject requestTypeParam = new JSONObject();
            requestTypeParam.put("name", "RequestType");
            requestTypeParam.put("value", this.requestType);
            params.put(requestTypeParam);
            JSONObject requestDateTimeParam = new JSONObject();
            requestDateTimeParam.put("name", "RequestDateTime");
            requestDateTimeParam.put("value", this.requestDateTime);
            params.put(requestDateTimeParam);
            JSONObject isRequestValidParam = new JSONObject();
            isRequestValidParam.put("name", "IsRequestValid");
            isRequestValidParam.put("value", this.isRequestValid);
            params.put(isRequestValidParam);
            JSONObject tokenCodeParam = new JSONObject();
            tokenCodeParam.put("name", "TokenCode");
            tokenCodeParam.put("value", this.tokenCode);
            params.put(tokenCodeParam);
            JSONObject isBasketParam = new JSONObject();
            isBasketParam.put("name", "IsBasket");
            isBasketParam.put("value", this.isBasket);
            params.put(isBasketParam);
            JSONObject requestUinParam = new JSONObject();
            requestUinParam.put("name", "RequestUIN");
            requestUinParam.put("value", this.requestUin);
            params.put(requestUinParam);
            JSONObject upiRequestTypeParam = new JSONObject();
            upiRequestTypeParam.put("name", "UPIRequestType");
            upiRequestTypeParam.put("value", this.upiRequestType);
            params.put(upiRequestTypeParam);
            new OkHttpClient();
            // The array is serialized to a JSON string and posted as UTF-8 JSON.
            RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
            Request build = new Request.Builder()
                    .url("https://upi-sdk.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(create)
                    .build();
            // Each builder call returns the same builder, so the chain yields one client with
            // 30-second connect, read and write timeouts.
            OkHttpClient.Builder connectTimeout = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS);
            OkHttpClient.Builder readTimeout = connectTimeout.readTimeout(30, TimeUnit.SECONDS);
            OkHttpClient.Builder writeTimeout = readTimeout.writeTimeout(30, TimeUnit.SECONDS);
            // FirebasePerfOkHttpClient.enqueue runs the call asynchronously with network
            // performance tracing; OkHttp delivers the outcome on a worker thread, which is why
            // the UI work below goes through runOnUiThread.
            FirebasePerfOkHttpClient.enqueue(writeTimeout.build().newCall(build), new PaymentCallbackHolder());
        } catch (JSONException e) {
        }
    }

    /** Handles the response of the details request and keeps a reference to this fragment for the UI tasks. */
    class PaymentCallbackHolder implements Callback {
        /**
         * NavigateBackTask and ShowErrorTask read this field, in the same package, to reach the
         * activity.
         */
        final PaymentStatusFragment fragment = PaymentStatusFragment.this;

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The dialog is hidden before the status check, so each reply path starts by closing
            // it.
            PaymentStatusFragment.this.hideProgress();
            // An HTTP error closes the response and reuses onFailure, so the user gets the same
            // toast and back step as for a network error, with the response's toString in the
            // message.
            if (!response.isSuccessful()) {
                response.close();
                onFailure(call, new IOException("Error response " + response));
                return;
            }
            // The whole body is read as text; "pgparams" anywhere in it counts as success, and
            // anything else sends the screen back without a message.
            String result = response.body().string();
            Activity host = PaymentStatusFragment.this.getActivity();
            if (result.contains("pgparams")) {
                PaymentStatusFragment.forwardResult(PaymentStatusFragment.this, result);
            } else if (host != null) {
                host.runOnUiThread(new NavigateBackTask(this));
            }
        }

        /**
         * Reached for network errors from OkHttp and for HTTP errors from onResponse; the toast
         * and the back step both run on the UI thread.
         */
        @Override
        public void onFailure(Call call, IOException e) {
            PaymentStatusFragment.this.hideProgress();
            Activity host = PaymentStatusFragment.this.getActivity();
            if (host != null) {
                host.runOnUiThread(new ShowErrorTask(this, e));
            }
        }
    }

    /**
     * Creates an indeterminate dialog with an empty title and the please-wait string only when
     * none is showing, so repeated calls do not stack dialogs; isAdded guarantees getActivity is
     * not null here.
     */
    public void showProgress() {
        if (isAdded()) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog == null || (dialog != null && !dialog.isShowing())) {
                this.progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(StringIds.please_wait), true);
            }
        }
    }

    /**
     * Static bridge the callback uses to reach deliverResult on the given fragment.
     */
    public static void forwardResult(PaymentStatusFragment paymentStatusFragment, String result) {
        paymentStatusFragment.deliverResult(result);
    }
}
