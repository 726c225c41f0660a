/*
 * Drives a UPI payment screen in a fragment: it reads payment details from the fragment arguments,
 * lists installed UPI apps that also appear in an allowed-apps config, and lets the user enter a
 * VPA for a collect request. A submitted VPA goes through submitVpa, validateVpa and
 * saveUpiDetails as chained OkHttp calls. After the save succeeds, startCountdown polls
 * checkPaymentStatus until a final status arrives or the timer ends. Final outcomes from
 * checkPaymentStatus and sendCancelResult go back to the host as a RESULT_OK intent whose Status
 * extra carries the result, and the activity is then finished; other failures show a toast, an
 * inline error, or call listener.onUpiResult.
 */
package app.upi.collect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.angelbroking.R;
import ui.upi.apps.UpiAppsAdapter;
import app.upi.callback.UpiResultListener;
import ui.keyboard.KeyboardUtils;
import app.upi.model.UpiApp;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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

/**
 * Fields are public and shared between UI callbacks and OkHttp background callbacks. Most are
 * filled once by readArguments, while upiRequestType, upiType, exchangeSegment and payerVa change
 * during the flow and feed later request bodies.
 */
public class UpiCollectFragment extends Fragment {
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
    public String token;
    public String isBasket;
    public String uniqueId;
    /**
     * Starts as "Intent" and is switched to "Collect" by submitVpa, so buildPaymentParams sends
     * "Collect" only after the user has submitted a VPA.
     */
    public String upiRequestType = "Intent";
    /**
     * Default UPIType for the payment params; parseAppsConfig overwrites it with the part of the
     * config before the pipe.
     */
    public String upiType = "HDFC";
    public RecyclerView recyclerView, sparkRecyclerView;
    public UpiAppsAdapter appAdapter;
    public LinearLayoutManager layoutManager;
    public View backView;
    public UpiResultListener listener;
    public LinearLayout mainLayout;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public Button proceedButton, proceedSparkButton;
    public AppCompatTextView countText;
    public RelativeLayout loaderLayout, orLayout;
    public LinearLayout orSparkLayout, normalPaymentLayout, sparkLayout;
    public TextView selectAppText, selectAppSparkText, upiErrorText;
    public String intentApps;
    /**
     * Holds the raw, untrimmed VPA text from submitVpa and is echoed as payerVA in the final
     * result bundle; it stays empty if the user never submitted one.
     */
    public String payerVa = "";
    public List<String> packageNames;
    public List<Drawable> appIcons;
    public List<String> appLabels;
    public List<UpiApp> upiApps;
    public EditText vpaEdit, vpaSparkEdit;

    /**
     * Fallback allowed-apps config that initAppList uses when the "intentapps" argument is empty;
     * parseAppsConfig reads the text after '=' as a type, a pipe, and a comma list of package
     * names.
     */
    public String pgSdkUrl = "https://uatpg.brokerage.example/PGSDK?pgparams=Razor Pay|in.org.npci.upiapp,com.phonepe.app,com.YesBank,com.whatsapp,com.google.android.apps.nbu.paisa.user,net.one97.paytm,com.truecaller,in.amazon.mShop.android.shopping";
    /**
     * Incremented on each countdown tick and shown in progressBar; onFinish forces the bar to 180.
     */
    public int progress = 0;
    /**
     * 10 * 60 * 1000 = 600000 ms, the window over which startCountdown polls.
     */
    public int timeoutMillis = 10 * 60 * 1000;
    public CountDownTimer countdownTimer;
    /**
     * paused is set by onPause and cleared by onResume only after a resume-time status check.
     * pendingResume is set once saveUpiDetails gets a success body, so resuming before that
     * triggers no check.
     */
    public boolean paused = false;
    public boolean pendingResume = false;
    public boolean isSpark = false;
    /**
     * Whole-string match: 2 to 256 letters, digits, dots, hyphens or underscores, then '@', then 2
     * to 64 letters. "ab.c@bank" matches; "a@bank" (one-character prefix) and "ab@bank1" (digit
     * after '@') do not.
     */
    public String vpaRegex = "[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}";
    public boolean gpayEnabled = false;
    public SharedPreferences prefs;
    /**
     * Defaults to true, but readArguments overwrites it with getBoolean, which yields false when
     * the arguments bundle exists without "isSimAvailable".
     */
    public boolean simAvailable = true;

    /**
     * Enables or disables v and, when it is a ViewGroup, every descendant depth-first, because
     * setEnabled on a parent does not reach its children.
     */
    public static void SetViewTreeEnabled(View v, boolean enabled) {
        v.setEnabled(enabled);

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;

            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);

                SetViewTreeEnabled(child, enabled);
            }
        }
    }

    /**
     * Case-insensitive name order used to sort upiApps, so "alpha" sorts before "Beta" whatever
     * the capitalisation.
     */
    public static int compareAppsName(UpiApp o1, UpiApp o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    /**
     * Builds a new adapter on each call and installs it on the list for the current mode. Spark
     * mode gets a horizontal list on sparkRecyclerView; otherwise a fixed-size vertical list goes
     * on recyclerView. The arguments bundle, payment params and listener are handed to
     * UpiAppsAdapter as they are.
     */
    private void setupAdapter(final List<UpiApp> apps, JSONArray params) {
        if (isSpark) {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            appAdapter = new UpiAppsAdapter(getArguments(), getActivity(), apps, params, isSpark, listener);
            sparkRecyclerView.setLayoutManager(layoutManager);
            sparkRecyclerView.setAdapter(appAdapter);
        } else {
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            appAdapter = new UpiAppsAdapter(getArguments(), getActivity(), apps, params, isSpark, listener);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(appAdapter);
        }
    }

    /**
     * Gate before any network call: empty text, or text lacking '@' after trimming, stops with a
     * toast. Only these two checks apply here, not vpaRegex.
     */
    public final void submitVpa(EditText vpaEdit) {
        if (vpaEdit.getText().length() == 0) {
            Toast.makeText(getActivity(), "Please enter your VPA to proceed.", Toast.LENGTH_SHORT).show();
        } else if (!vpaEdit.getText().toString().trim().contains("@")) {
            Toast.makeText(getActivity(), "Please enter valid VPA.", Toast.LENGTH_SHORT).show();
        } else {
            // Must be set before buildPaymentParams runs in the validate callback, so that the
            // saved request is marked as a collect request.
            upiRequestType = "Collect";
            KeyboardUtils.hideKeyboard(getActivity());
            payerVa = vpaEdit.getText().toString();
            // The validate params read the VPA from the box that matches isSpark, not from the
            // vpaEdit argument, so both buttons rely on isSpark matching the visible layout.
            JSONArray validateVpaParams = buildValidateParams();
            validateVpa(validateVpaParams);
        }
    }

    /**
     * Example: "x=T|a.b,c.d" splits on '=' to "T|a.b,c.d", then on '|' to upiType "T" and the
     * package list ["a.b","c.d"]. Installed packages found in that list become UpiApp entries with
     * their icon and label; if none match, the app-picker views are hidden and a toast is shown.
     * The surviving list is then filtered by label, sorted by name and shown.
     */
    public final void parseAppsConfig(String allowedApps, List<String> packageNamesList) {
        // config format: "...=<upi type>|<package>,<package>,..."
        String[] temparray, configArray;
        temparray = allowedApps.split("=");
        if (temparray.length > 0) {
            configArray = temparray[1].split("\\|");
            String[] apps = configArray[1].split(",");
            upiType = configArray[0];

            List<String> configList = Arrays.asList(apps);
            // Copies the installed list so retainAll does not alter packageNames. The intersection
            // keeps installed-list order and drops any package not named in the config.
            List<String> intersection = new ArrayList<>(packageNamesList);

            // keep only installed packages that are also in the config list
            intersection.retainAll(configList);


            if (intersection.size() > 0) {
                for (int i = 0; i < intersection.size(); i++) {
                    try {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Drawable appIcon = getActivity().getPackageManager().getApplicationIcon(intersection.get(i));
                        appIcons.add(appIcon);

                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(intersection.get(i), 0);
                        // Falls back to "(unknown)" when no ApplicationInfo is returned. A package
                        // that disappeared since the listing throws NameNotFoundException and is
                        // skipped.
                        final String appName = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
                        appLabels.add(appName);
                        upiApps.add(new UpiApp(appLabels.get(i), intersection.get(i), appIcons.get(i)));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                selectAppSparkText.setVisibility(View.GONE);
                selectAppText.setVisibility(View.GONE);
                orSparkLayout.setVisibility(View.GONE);
                orLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                sparkRecyclerView.setVisibility(View.GONE);
                // runOnUiThread lets the toast work whichever thread called this, and runs it at
                // once when already on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "No UPI enabled apps found on device!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        // Unless the arguments enabled it, any app whose label equals the checked name, ignoring
        // case, is removed from the list.
        if (!gpayEnabled) {
            for (int i = 0; i < upiApps.size(); i++) {
                if (upiApps.get(i).getName().equalsIgnoreCase("GPay"))
                    upiApps.remove(i);
            }
        }

        // Sorting and display happen only when at least one app survived. The payment params built
        // here carry whatever upiRequestType and the VPA box hold at this moment.
        if (!upiApps.isEmpty()) {
            Collections.sort(upiApps, UpiCollectFragment::compareAppsName);
            JSONArray collectParams = buildPaymentParams();
            showAppList(upiApps, collectParams);
        }
    }

    /**
     * Reports a user cancel. The result still uses RESULT_OK, with Status "FAILURE", Message
     * "Cancelled by user", the request's unique id and amount, and callingApp as AppName. Does
     * nothing once the fragment has no activity.
     */
    public void sendCancelResult(String callingApp) {

        Bundle resBundle = new Bundle();
        resBundle.putString("MerchantRefNo", "");
        resBundle.putString("Status", "FAILURE");
        resBundle.putString("BankReferenceNo", "NA");
        resBundle.putString("MerchantTxnId", "");
        resBundle.putString("RequestUIN", uniqueId);
        resBundle.putString("Message", "Cancelled by user");
        resBundle.putString("txnAmount", amount);
        resBundle.putString("payerVA", "");
        resBundle.putString("AppName", callingApp);
        Intent resIntent = new Intent();
        resIntent.putExtras(resBundle);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, resIntent);
            getActivity().finish();
        }
    }

    /**
     * Posts the request's unique id to GetPGStatusDetails and turns the first object of the
     * returned array into the activity result. checkFor decides what an empty Status means:
     * "resume" returns quietly so polling continues, "cancel" reports "Failure", and any other
     * value passes the empty status through. For "end", a network failure or a non-2xx reply
     * reports a user cancel instead.
     */
    public final void checkPaymentStatus(final String checkFor, final Activity con) {
        // Clearing this shared flag marks a status check as in progress. It goes back to true only
        // when a final status is about to be reported, and startCountdown polls only while it is
        // false.
        KeyboardUtils.enabled = false;

        final Bundle arguments = getArguments();
        try {
            JSONArray rs = new JSONArray();
            JSONObject param = new JSONObject();

            param.put("name", "RequestUIN");
            // Without arguments, the parameter has no "value" key and the server receives only the
            // name.
            if (arguments != null)
                param.put("value", arguments.getString("unique_id"));

            rs.put(param);

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, rs.toString());
            Request request = new Request.Builder()
                    .url(getString(R.string.payment_sdk_url) + "GetPGStatusDetails")
                    .post(body)
                    .build();
            // Each call builds a fresh client with 40-second connect, read and write timeouts.
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(40, TimeUnit.SECONDS);
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.writeTimeout(40, TimeUnit.SECONDS);

            // FirebasePerfOkHttpClient.enqueue runs the call asynchronously. OkHttp delivers both
            // callbacks on a background thread, so UI work is posted with runOnUiThread.
            FirebasePerfOkHttpClient.enqueue(builder.build().newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (checkFor.equals("end"))
                                    sendCancelResult("Collect");
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // If the fragment was detached while the call ran, it has no activity and the
                    // reply is dropped.
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    if (!response.isSuccessful()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (checkFor.equals("end"))
                                    sendCancelResult("Collect");
                            }
                        });
                    } else {
                        try {
                            // Expects a JSON array whose first object has InternalReferenceNo,
                            // Status, BankRefNo, MerchantTxnId and Amount. A missing key throws
                            // and falls into the catch below, which reports a cancel.
                            String responseBody = response.body().string();

                            JSONArray respJsonArr = new JSONArray(responseBody);
                            JSONObject respJson = respJsonArr.getJSONObject(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("MerchantRefNo", respJson.get("InternalReferenceNo").toString());
                            if (checkFor.equals("cancel") && respJson.get("Status").toString().equals("")) {
                                bundle.putString("Status", "Failure");
                            } else {
                                bundle.putString("Status", respJson.get("Status").toString());
                            }
                            // still pending: keep polling
                            if (checkFor.equals("resume") && respJson.get("Status").toString().equals("")) {
                                // Returning before setResult leaves the shared flag false, so the
                                // next tick whose remaining whole seconds are a multiple of 15
                                // polls again.
                                return;
                            } else
                                KeyboardUtils.enabled = true;
                            // From here the status is final: the shared flag is already true and
                            // the result bundle is completed.
                            bundle.putString("BankReferenceNo", respJson.get("BankRefNo").toString());
                            bundle.putString("MerchantTxnId", respJson.get("MerchantTxnId").toString());
                            bundle.putString("txnAmount", respJson.get("Amount").toString());
                            bundle.putString("RequestUIN", arguments.getString("unique_id"));
                            bundle.putString("payerVA", payerVa);
                            bundle.putString("Message", "");
                            bundle.putString("AppName", "Collect");
                            // ErrorCodeDescription is copied only when the server sends it.
                            if (respJson.has("ErrorCodeDescription"))
                                bundle.putString("ErrorCodeDescription", respJson.get("ErrorCodeDescription").toString());
                            Intent resultIntent = new Intent();
                            resultIntent.putExtras(bundle);
                            // The result always uses RESULT_OK, so callers must read the Status
                            // extra to tell success from failure.
                            activity.setResult(Activity.RESULT_OK, resultIntent);
                            activity.finish();
                            // Cancelling the countdown stops further polling ticks once the
                            // activity has been told to finish.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (countdownTimer != null)
                                        countdownTimer.cancel();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendCancelResult("Collect");
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            sendCancelResult("Collect");
        }
    }

    /**
     * Adds an AppName=Collect entry to the caller's array, which changes that array, then posts it
     * to SaveUPISDKDetails with 30-second timeouts. A reply body containing "success" in any case
     * switches to the waiting screen and starts polling. One containing "failed" shows an inline
     * error in spark mode or a toast otherwise, and anything else shows a generic toast. Because
     * "success" is tested first, a body containing both words counts as success.
     */
    public final void saveUpiDetails(JSONArray paramsArray, final String packageName) {
        try {
            showProgress();
            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            JSONObject userReqJsonObj = new JSONObject();
            userReqJsonObj.put("name", "AppName");
            userReqJsonObj.put("value", "Collect");
            paramsArray.put(userReqJsonObj);

            RequestBody body = RequestBody.create(JSON, paramsArray.toString());
            Request request = new Request.Builder()
                    .url(getString(R.string.payment_sdk_url) + "SaveUPISDKDetails")
                    .post(body)
                    .build();

            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            FirebasePerfOkHttpClient.enqueue(builder.build().newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request only dismisses the dialog; no message is shown.
                    if (getActivity() != null) {
                        hideProgress();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    hideProgress();
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    if (!response.isSuccessful()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        String responseBody = response.body().string();
                        KeyboardUtils.hideKeyboard(getActivity());
                        // Matching is a substring test on the lowercased body; the JSON is not
                        // parsed.
                        if (responseBody.toLowerCase().contains("success")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainLayout.setVisibility(View.GONE);
                                    loaderLayout.setVisibility(View.VISIBLE);
                                    // Marks a collect request as pending, so onResume after a
                                    // pause triggers an extra status check.
                                    pendingResume = true;
                                    // startCountdown touches views, which is why it runs inside
                                    // this UI-thread runnable.
                                    startCountdown();
                                }
                            });
                        } else if (responseBody.toLowerCase().contains("failed")) {
                            if (isSpark) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        upiErrorText.setVisibility(View.VISIBLE);
                                        upiErrorText.setText("Enter valid UPI ID.");
                                    }
                                });
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        upiErrorText.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), "Apologies! request not successful, please try again later.", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Sorry! request not successful, please try after sometime.", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building or queuing the request is reported to the listener as a
            // "cancel" for packageName.
            e.printStackTrace();
            listener.onUpiResult("cancel", packageName);
        }
    }

    /**
     * Copies the payment request fields from the arguments bundle, shows either the spark or the
     * normal layout, and pre-fills the VPA box from shared preferences. It sets visibility on
     * views, so it needs bindViews to have run. It also sets intentApps and simAvailable for
     * initAppList and creates the empty upiApps list that parseAppsConfig fills.
     */
    public final void readArguments() {
        upiApps = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            exchangeSegment = bundle.getString("exchg_seg");
            clientCode = bundle.getString("client_code");
            reqSource = bundle.getString("req_source");
            amount = bundle.getString("amount");
            bankName = bundle.getString("bank_name");
            bankAccount = bundle.getString("bank_account");
            requestType = bundle.getString("request_type");
            allowedExchanges = bundle.getString("allowed_exchg");
            requestDateTime = bundle.getString("req_date_time");
            isRequestValid = bundle.getString("is_request_valid");
            token = bundle.getString("token");
            isBasket = bundle.getString("IsBasket");
            uniqueId = bundle.getString("unique_id");
            intentApps = bundle.getString("intentapps");
            // getBoolean returns false for a missing key, so both flags become false unless the
            // caller sets them.
            gpayEnabled = bundle.getBoolean("isGpayEnable");
            simAvailable = bundle.getBoolean("isSimAvailable");
            // containsKey keeps isSpark at its default false when the key is absent.
            if (bundle.containsKey("isCallForSpark")) {
                isSpark = bundle.getBoolean("isCallForSpark");
            }
        }

        if (isSpark) {
            sparkLayout.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);
            normalPaymentLayout.setVisibility(View.GONE);
        } else {
            sparkLayout.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
            normalPaymentLayout.setVisibility(View.VISIBLE);
        }

        // In normal mode a saved VPA is pre-filled unchanged. In spark mode it is pre-filled only
        // when it fully matches vpaRegex; otherwise the spark box is cleared and its proceed
        // button is disabled and greyed.
        if (!TextUtils.isEmpty(getSavedVpa(getActivity()))) {
            if (isSpark) {
                if (getSavedVpa(getActivity()).matches(vpaRegex)) {
                    vpaSparkEdit.setText(getSavedVpa(getActivity()));
                    proceedSparkButton.setEnabled(true);
                    proceedSparkButton.setTextColor(getResources().getColor(R.color.warm_blue));
                } else {
                    vpaSparkEdit.setText("");
                    proceedSparkButton.setEnabled(false);
                    proceedSparkButton.setTextColor(getResources().getColor(R.color.grey));
                }
            } else {
                vpaEdit.setText(getSavedVpa(getActivity()));
            }
        }
    }

    /**
     * Collects every installed package name, resets the icon and label lists, and hands both the
     * config string and the names to parseAppsConfig.
     */
    public final void loadInstalledApps(String allowedInstalledApps) {
        final PackageManager pm = getActivity().getPackageManager();
        // Flag 0 requests only basic PackageInfo; only packageName is used.
        List<PackageInfo> packageList = pm.getInstalledPackages(0);
        packageNames = new ArrayList<>();
        appIcons = new ArrayList<>();
        appLabels = new ArrayList<>();
        for (int i = 0; i < packageList.size(); i++) {
            PackageInfo packageInfo = packageList.get(i);
            packageNames.add(packageInfo.packageName);
        }
        parseAppsConfig(allowedInstalledApps, packageNames);
    }

    /**
     * Builds the name/value list posted to SaveUPISDKDetails, one object per request field, in a
     * fixed order ending with UPIRequestType, UPIType and the trimmed VPA from the box for the
     * current mode. An exception part way through is logged, and the entries added so far are
     * still returned.
     */
    public final JSONArray buildPaymentParams() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("name", "ClientCode");
            parameter.put("value", clientCode);
            jsonArray.put(parameter);

            JSONObject parameter1 = new JSONObject();
            parameter1.put("name", "ExchangeSegment");
            // Case-insensitive substring test: "nse_equity" becomes "NSE_EQUITY", which contains
            // "EQUITY", so it is replaced by "All Segments". The field itself is overwritten, so
            // later calls send "All Segments" as well.
            if (exchangeSegment.toUpperCase().contains("EQUITY") || exchangeSegment.toUpperCase().contains("COMMODITY") ||
                    exchangeSegment.toUpperCase().contains("FNO") || exchangeSegment.toUpperCase().contains("CURRENCY")) {
                exchangeSegment = "All Segments";
            }


            parameter1.put("value", exchangeSegment);
            jsonArray.put(parameter1);

            JSONObject parameter2 = new JSONObject();
            parameter2.put("name", "BankName");
            parameter2.put("value", bankName);
            jsonArray.put(parameter2);

            JSONObject parameter3 = new JSONObject();
            parameter3.put("name", "BankAccountNumber");
            parameter3.put("value", bankAccount);
            jsonArray.put(parameter3);

            JSONObject parameter4 = new JSONObject();
            parameter4.put("name", "Amount");
            parameter4.put("value", amount);
            jsonArray.put(parameter4);

            JSONObject parameter5 = new JSONObject();
            parameter5.put("name", "AllowedExchanges");
            parameter5.put("value", allowedExchanges);
            jsonArray.put(parameter5);

            JSONObject parameter6 = new JSONObject();
            parameter6.put("name", "ReqSource");
            parameter6.put("value", reqSource);// reqSource
            jsonArray.put(parameter6);

            JSONObject parameter7 = new JSONObject();
            parameter7.put("name", "RequestType");
            parameter7.put("value", requestType);
            jsonArray.put(parameter7);

            JSONObject parameter8 = new JSONObject();
            parameter8.put("name", "RequestDateTime");
            parameter8.put("value", requestDateTime);
            jsonArray.put(parameter8);

            JSONObject parameter9 = new JSONObject();
            parameter9.put("name", "IsRequestValid");
            parameter9.put("value", isRequestValid);
            jsonArray.put(parameter9);

            JSONObject parameter10 = new JSONObject();
            parameter10.put("name", "TokenCode");
            parameter10.put("value", token);
            jsonArray.put(parameter10);

            JSONObject parameter11 = new JSONObject();
            parameter11.put("name", "IsBasket");
            parameter11.put("value", isBasket);
            jsonArray.put(parameter11);

            JSONObject parameter12 = new JSONObject();
            parameter12.put("name", "RequestUIN");
            parameter12.put("value", uniqueId);
            jsonArray.put(parameter12);

            JSONObject parameter13 = new JSONObject();
            parameter13.put("name", "UPIRequestType");
            parameter13.put("value", upiRequestType);
            jsonArray.put(parameter13);

            JSONObject parameter14 = new JSONObject();
            parameter14.put("name", "UPIType");
            parameter14.put("value", upiType);
            jsonArray.put(parameter14);

            JSONObject parameter15 = new JSONObject();
            parameter15.put("name", "VPA");
            // Picks the spark or normal box by isSpark. The value is trimmed here, whereas
            // buildValidateParams sends the untrimmed text.
            if (isSpark)
                parameter15.put("value", vpaSparkEdit.getText().toString().trim());
            else
                parameter15.put("value", vpaEdit.getText().toString().trim());
            jsonArray.put(parameter15);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Reads the "vpa" key from the private "upi_pref" file and returns "" when none is saved; it
     * also stores the prefs handle in the prefs field.
     */
    public String getSavedVpa(Context c) {
        prefs = c.getSharedPreferences("upi_pref", Context.MODE_PRIVATE);
        return prefs.getString("vpa", "");
    }

    /**
     * Posts the params to ValidateVPA with 40-second timeouts. A JSON reply whose Status equals
     * "VE", ignoring case, moves on to saveUpiDetails with freshly built payment params. Another
     * status shows an "invalid VPA" toast, a non-2xx reply a retry toast, and a network failure
     * reports "cancel" to the listener.
     */
    public final void validateVpa(JSONArray paramsArray) {
        try {
            showProgress();
            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            RequestBody body = RequestBody.create(JSON, paramsArray.toString());
            Request request = new Request.Builder()
                    .url(getString(R.string.payment_sdk_url) + "ValidateVPA")
                    .post(body)
                    .build();
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(40, TimeUnit.SECONDS);
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.writeTimeout(40, TimeUnit.SECONDS);

            FirebasePerfOkHttpClient.enqueue(builder.build().newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (getActivity() != null) {
                        hideProgress();
                        listener.onUpiResult("cancel", "Collect");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideProgress();
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    if (!response.isSuccessful()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Failed please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        String responseBody = response.body().string();
                        JSONObject respJson = null;
                        try {
                            // A body that is not a JSON object or lacks "Status" is only logged.
                            // The user sees no message, and the dialog has already been dismissed.
                            respJson = new JSONObject(responseBody);
                            String status = respJson.getString("Status");
                            // "VE" marks a verified VPA
                            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("VE")) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the UI thread because buildPaymentParams reads
                                        // EditText contents and saveUpiDetails shows a dialog.
                                        saveUpiDetails(buildPaymentParams(), "Collect");
                                    }
                                });
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "invalid VPA please check", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Params for ValidateVPA. ReqSource, UPIRequestType and UPIType are fixed literals here, not
     * the fields buildPaymentParams uses, and the unique id goes under "UniqueVal" rather than
     * "RequestUIN".
     */
    public final JSONArray buildValidateParams() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("name", "ClientCode");
            parameter.put("value", clientCode);
            jsonArray.put(parameter);

            JSONObject parameter1 = new JSONObject();
            parameter1.put("name", "ReqSource");
            parameter1.put("value", "Mobapp");
            jsonArray.put(parameter1);

            JSONObject parameter2 = new JSONObject();
            parameter2.put("name", "UPIRequestType");
            parameter2.put("value", "Collect");
            jsonArray.put(parameter2);

            JSONObject parameter3 = new JSONObject();
            parameter3.put("name", "UPIType");
            parameter3.put("value", "HDFC");
            jsonArray.put(parameter3);

            JSONObject parameter4 = new JSONObject();
            parameter4.put("name", "Amount");
            parameter4.put("value", amount);
            jsonArray.put(parameter4);

            JSONObject parameter5 = new JSONObject();
            parameter5.put("name", "VPA");
            // The VPA is sent as typed, without trimming.
            if (isSpark)
                parameter5.put("value", vpaSparkEdit.getText().toString());
            else
                parameter5.put("value", vpaEdit.getText().toString());
            jsonArray.put(parameter5);

            JSONObject parameter6 = new JSONObject();
            parameter6.put("name", "UniqueVal");
            parameter6.put("value", uniqueId);
            jsonArray.put(parameter6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Looks up every view the other methods use and sets the spark proceed button's initial state.
     * The button is enabled and blue only when the trimmed spark VPA text fully matches vpaRegex,
     * and disabled and grey otherwise, including when the text is empty.
     */
    public final void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        sparkRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_spark);
        vpaEdit = (EditText) view.findViewById(R.id.edt_vpa);
        vpaSparkEdit = (EditText) view.findViewById(R.id.edt_vpa_spark);
        proceedButton = (Button) view.findViewById(R.id.btn_proceed);
        proceedSparkButton = (Button) view.findViewById(R.id.btn_proceed_spark);
        if (vpaSparkEdit.getText().toString().trim().length() > 0) {
            if (vpaSparkEdit.getText().toString().trim().matches(vpaRegex)) {
                proceedSparkButton.setEnabled(true);
                proceedSparkButton.setTextColor(getResources().getColor(R.color.warm_blue));
            } else {
                proceedSparkButton.setEnabled(false);
                proceedSparkButton.setTextColor(getResources().getColor(R.color.grey));
            }
        } else {
            proceedSparkButton.setEnabled(false);
            proceedSparkButton.setTextColor(getResources().getColor(R.color.grey));
        }
        mainLayout = (LinearLayout) view.findViewById(R.id.ll_mainlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        countText = (AppCompatTextView) view.findViewById(R.id.txt_count);
        loaderLayout = (RelativeLayout) view.findViewById(R.id.rl_loaderlayout);
        ProgressBar progressBar1 = (ProgressBar) view.findViewById(R.id.mProgress);
        orLayout = (RelativeLayout) view.findViewById(R.id.rl_or);
        orSparkLayout = (LinearLayout) view.findViewById(R.id.ll_or_spark);
        selectAppText = (TextView) view.findViewById(R.id.txt_selectupiapp);
        selectAppSparkText = (TextView) view.findViewById(R.id.txt_selectupiapp_spark);
        upiErrorText = (TextView) view.findViewById(R.id.txt_upi_error);
        normalPaymentLayout = (LinearLayout) view.findViewById(R.id.layout_for_normal_payment);
        sparkLayout = (LinearLayout) view.findViewById(R.id.layout_for_spark_payment);
        backView = view.findViewById(R.id.ll_back_click);
    }

    /**
     * Routes adapter setup through runOnUiThread, which runs it at once on the UI thread and posts
     * it from any other thread.
     */
    public final void showAppList(final List<UpiApp> apps, final JSONArray params) {
        getActivity().runOnUiThread(() -> setupAdapter(apps, params));
    }

    /**
     * Wires the spark VPA watcher, both proceed buttons and the back view; the normal VPA box has
     * no watcher, so its button stays enabled.
     */
    public final void setupListeners() {
        vpaSparkEdit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Re-checked on every edit against the untrimmed text, so a trailing space
                // disables the button even though bindViews trims before checking.
                if (s.toString().matches(vpaRegex)) {
                    proceedSparkButton.setEnabled(true);
                    proceedSparkButton.setTextColor(getResources().getColor(R.color.warm_blue));
                } else {
                    proceedSparkButton.setEnabled(false);
                    proceedSparkButton.setTextColor(getResources().getColor(R.color.grey));
                }
            }
        });

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button passes its own box. submitVpa checks that box, but the request
                // params come from the box chosen by isSpark.
                submitVpa(vpaEdit);
            }
        });
        proceedSparkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitVpa(vpaSparkEdit);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back view is visible only in spark mode (see readArguments), so this only
                // acts there.
                if (backView.getVisibility() == View.VISIBLE) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Stores vpa under the same file and key that getSavedVpa reads; apply writes to disk
     * asynchronously.
     */
    public void saveVpa(String vpa, Context c) {
        prefs = c.getSharedPreferences("upi_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = prefs.edit();
        edt.putString("vpa", vpa);
        edt.apply();
    }

    /**
     * Chooses the allowed-apps config: the "intentapps" argument when non-empty, else pgSdkUrl.
     * Without a SIM no apps are loaded, and the app-picker headings, separators and normal list
     * are hidden, leaving only VPA entry.
     */
    public final void initAppList() {
        if (simAvailable) {
            if (!TextUtils.isEmpty(intentApps)) {
                loadInstalledApps(intentApps);
            } else {
                loadInstalledApps(pgSdkUrl);
            }
        } else {
            selectAppText.setVisibility(View.GONE);
            orLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            orSparkLayout.setVisibility(View.GONE);
            selectAppSparkText.setVisibility(View.GONE);
        }


    }

    /**
     * Runs a CountDownTimer for timeoutMillis with 1-second ticks that update the remaining-time
     * text and progress bar. While no final status has been reported, it polls
     * checkPaymentStatus("resume") on ticks where the whole seconds left are a multiple of 15.
     * When it finishes, it makes a last "end" check, which reports a cancel if that request fails.
     */
    public final void startCountdown() {
        progressBar.setProgress(progress);
        KeyboardUtils.enabled = false;
        countdownTimer = new CountDownTimer(timeoutMillis, 1000) {
            public void onTick(long millisUntilFinished) {

                // Integer division gives whole minutes, so 599000 ms left shows "9 minutes".
                String text = "Time remaining " + millisUntilFinished / (60 * 1000) + " minutes";
                SpannableString s = new SpannableString(text);
                // Index 15 is the length of "Time remaining ", so the colour span covers the
                // number and the word "minutes".
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.upisdk_text)), 15, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                progress++;
                countText.setText(s);
                progressBar.setProgress(progress);

                // poll the payment status every 15 seconds until a final status arrives
                if (((millisUntilFinished / 1000) % 15) == 0) {
                    // Example: 585000 ms left gives 585 seconds, and 585 % 15 == 0, so that tick
                    // polls; 586000 ms gives 586 % 15 == 1, so it skips.
                    if (!KeyboardUtils.enabled)
                        checkPaymentStatus("resume", getActivity());
                }
            }

            @Override
            public void onFinish() {
                progress++;
                // The bar is set straight to 180 on finish, whatever progress had reached.
                progressBar.setProgress(180);
                KeyboardUtils.enabled = true;
                checkPaymentStatus("end", getActivity());
            }
        }.start();
    }

    /**
     * Does nothing unless the fragment is added and a dialog is showing.
     */
    public void hideProgress() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The host activity is cast to UpiResultListener here, and a ClassCastException is only
     * logged.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement UpiResultListener, listener stays null.
            listener = (UpiResultListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container.
        View view = inflater.inflate(R.layout.fragment_hdfc_upi, container, false);
        // Keep this order: readArguments uses views from bindViews, and initAppList uses fields
        // from readArguments.
        bindViews(view);
        readArguments();
        setupListeners();
        initAppList();
        return view;
    }

    @Override
    public void onDetach() {
        // Cancelling here stops ticks from calling getResources and checkPaymentStatus after the
        // fragment leaves its activity.
        super.onDetach();
        if (countdownTimer != null)
            countdownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by onResume to tell a return after a pause apart from the first resume.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setActionBarTitle("Add funds");
        }
        // A pending collect request gets one immediate status check each time the screen returns
        // after a pause, in addition to the timer's polling.
        if (pendingResume && paused) {
            checkPaymentStatus("resume", getActivity());
            paused = false;
        }
    }

    /**
     * Shows an indeterminate "please wait" dialog only while the fragment is added and only when
     * none is already showing, so back-to-back calls do not stack dialogs.
     */
    public void showProgress() {
        if (isAdded()) {
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "",
                        getActivity().getString(R.string.please_wait), true);
            }
        }
    }
}
