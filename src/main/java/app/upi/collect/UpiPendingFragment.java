/*
 * Shows a pending UPI collect request: the VPA from the arguments, a ten-minute countdown with a
 * progress bar, and status polling against GetPGStatusDetails keyed by the request's unique_id.
 * Status is fetched every 30 seconds of the countdown, on resume after a pause, when the user
 * confirms cancellation, and once when the countdown ends. Each fetch is tagged "resume", "cancel"
 * or "end". A response that carries a status ends the host activity with RESULT_OK and a result
 * bundle; an empty status during "resume" keeps the screen waiting. Request failures show a toast
 * and go back through ErrorToastRunnable.
 */
package app.upi.collect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.resources.ids2.LayoutIds;
import app.ui.ids.ViewIds;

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

public class UpiPendingFragment extends Fragment implements View.OnClickListener {
    /**
     * Created and started in bindViews and cancelled in onDestroyView.
     */
    public CountDownTimer countDownTimer;
    public AppCompatTextView countText;

    /**
     * Incremented on every tick and at finish, and used as the progress bar's value.
     */
    public int elapsedTicks = 0;
    public int timeoutMillis = 10 * 60 * 1000; //10 * 60 * 1000=milisecs in 10 mins

    public TextView vpaText;
    /**
     * Set in onPause and cleared after the catch-up poll in onResume. The first resume after
     * creation does not poll because the flag starts false.
     */
    public boolean paused = false;
    public ProgressBar spinner;
    public ProgressBar progressBar;

    public UpiPendingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_upicollection_request, container, false);
        bindViews(rootView);
        showVpa();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setActionBarTitle("UPI request pending");
        }
        if (paused) {
            fetchPaymentStatus("resume", getActivity());
            paused = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops further ticks from updating views or starting polls after the
        // view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. "Yes" fetches status as "cancel",
     * where an empty status is reported as "Failure", and "No" only closes the dialog.
     */
    public void confirmCancel(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to cancel transaction?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        fetchPaymentStatus("cancel", activity);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Must run after bindViews, which assigns vpaText. Without arguments, the text is left
     * unchanged.
     */
    public final void showVpa() {
        Bundle b = getArguments();
        if (b != null) {
            String vpa = b.getString("VPA");
            vpaText.setText(vpa);
        }
    }

    /**
     * Shows the spinner, then posts the request UIN asynchronously. How an empty Status is treated
     * depends on txnType: "cancel" reports "Failure", "resume" returns without finishing, and
     * "end" finishes with an empty Status.
     */
    public final void fetchPaymentStatus(final String txnType, final Activity activity) {
        showProgress();

        Bundle b = getArguments();
        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            // Without arguments, the object has only a name key and no value.
            if (b != null) {
                jsonObject.put("value", b.getString("unique_id"));
            }
            jsonArray.put(jsonObject);

            new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());
            Request request = new Request.Builder()
                    .url(getString(com.spark.angelbroking.R.string.payment_sdk_url) + "GetPGStatusDetails")
                    .post(body)
                    .build();

            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            // A fresh client with 30-second connect, read and write timeouts is built for each
            // poll.
            newBuilder.connectTimeout(30, TimeUnit.SECONDS);
            newBuilder.readTimeout(30, TimeUnit.SECONDS);
            newBuilder.writeTimeout(30, TimeUnit.SECONDS);

            FirebasePerfOkHttpClient.enqueue(newBuilder.build().newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // hideProgress posts its work to the UI thread itself, so it can be called
                    // from this background callback.
                    hideProgress();
                    Activity host = getActivity();
                    if (host != null) {
                        host.runOnUiThread(new ErrorToastRunnable(UpiPendingFragment.this, e));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideProgress();
                    // A non-2xx response is closed and routed through onFailure, so it also shows
                    // the error toast and goes back.
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("Error response " + response));
                        return;
                    }

                    String responseString = response.body().string();
                    try {
                        JSONArray jsonArray = new JSONArray(responseString);
                        // Only the first element of the returned array is read. A missing key
                        // makes get throw JSONException, which ends up in the catch below.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("MerchantRefNo", jsonObject.get("InternalReferenceNo").toString());
                        if (txnType.equals("cancel") && jsonObject.get("Status").toString().equals("")) {
                            bundle.putString("Status", "Failure");
                        } else {
                            bundle.putString("Status", jsonObject.get("Status").toString());
                        }
                        // A periodic or resume poll with no status yet returns here, leaving the
                        // countdown running and the screen open.
                        if (txnType.equals("resume") && jsonObject.get("Status").toString().equals("")) {
                            return;
                        }
                        bundle.putString("BankReferenceNo", jsonObject.get("BankRefNo").toString());
                        bundle.putString("MerchantTxnId", jsonObject.get("MerchantTxnId").toString());
                        bundle.putString("txnAmount", jsonObject.get("Amount").toString());
                        bundle.putString("RequestUIN", b.getString("unique_id"));
                        bundle.putString("payerVA", "");
                        bundle.putString("Message", "");

                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        // If the fragment was detached while the request was in flight, the result
                        // is dropped.
                        Activity host = getActivity();
                        if (host == null) {
                            return;
                        }
                        host.setResult(Activity.RESULT_OK, intent);
                        host.finish();

                    } catch (JSONException e) {
                        // Parse errors are only logged, and the pending screen stays open.
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {

        }
    }

    /**
     * progressBar tracks the countdown, and spinner (a different view ID) marks a request in
     * flight.
     */
    public final void bindViews(View rootView) {
        progressBar = rootView.findViewById(ViewIds.progressbar);
        countText = rootView.findViewById(ViewIds.txt_count);
        vpaText = rootView.findViewById(ViewIds.txt_upi_vpa);
        spinner = rootView.findViewById(ViewIds.progressBar);

        progressBar.setProgress(elapsedTicks);
        // Runs for 600,000 ms with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String tickMessage = "Tick of Progress" + elapsedTicks + millisUntilFinished;

                elapsedTicks++;
                countText.setText((millisUntilFinished / 1000) + " secs..");
                progressBar.setProgress(elapsedTicks);
                // poll the payment status every 30 seconds
                if ((millisUntilFinished / 1000) % 30 == 0)
                    fetchPaymentStatus("resume", getActivity());
            }

            @Override
            public void onFinish() {
                elapsedTicks++;
                // The bar is set to a fixed 180, and the final "end" fetch finishes the activity
                // even if Status is still empty.
                progressBar.setProgress(180);
                fetchPaymentStatus("end", getActivity());

            }
        }.start();

    }

    public void showProgress() {
        // The spinner is null until bindViews runs, so earlier calls do nothing.
        if (spinner == null)
            return;
        spinner.setVisibility(View.VISIBLE);

    }

    public void hideProgress() {
        // The call is skipped once detached; otherwise the hide is posted to the UI thread because
        // it is called from OkHttp callback threads.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (spinner != null)
                    spinner.setVisibility(View.GONE);
            }
        });

    }
}
