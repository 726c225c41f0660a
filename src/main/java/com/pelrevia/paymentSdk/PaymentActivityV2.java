/*
 * Runs a payment flow inside one activity. On creation it reads intent extras, builds a JSON array
 * of name/value objects for one of four request kinds, and hands it to RequestTask, which runs a
 * PaymentV2SetupTask on an executor from ThreadPools. A server reply passed to parseResponse is
 * either shown as an error, used to start PaymentActivity for a result, or loaded as a URL in the
 * WebView. Result URLs from the WebView or from that child activity carry a Base64 status in a
 * "res", "Finres" or "FinEmandateRes" query parameter. Once the decoded text holds a status word,
 * it is returned as the "res" extra and the activity finishes.
 */
package com.pelrevia.paymentSdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortarix.godel.PaymentActivity;
import payment.internal.LayoutIds;
import payment.internal.PaymentLogUtils;
import payment.internal.PaymentV2CancelListener;
import payment.internal.PaymentV2SetupTask;
import payment.internal.PaymentV2WebViewClient;
import payment.internal.StringIds;
import app.ui.ids.ViewIds;
import payment.net.async.ThreadPools;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PaymentActivityV2 extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult in launchDortarixPayment and matched in
     * onActivityResult. It is a mutable static, so both sides read whatever value it holds at that
     * moment.
     */
    public static int paymentRequestCode = 100;

    /**
     * Supplies the executor that RequestTask.execute3 submits setup tasks to.
     */
    public ThreadPools taskRunner = new ThreadPools();

    /**
     * handleIntent replaces this default with the "app_type" extra, which is null when that extra
     * is absent. It is read by submitPgDetails to decide on a TransactionType entry, and by
     * parseResponse to build an error message.
     */
    public String appType = "Sample App";

    /**
     * Only transactionType starts as ""; the other three start null. handleIntent picks baseUrl,
     * and each submit method appends its endpoint name to it. bankName is set only by the payment
     * gateway and mandate branches, and shouldOverrideUrlLoading reads it.
     */
    public String baseUrl, requestType, bankName, transactionType = "";

    public WebView webView;
    public TextView waitText;
    public ProgressBar progressBar;
    public AlertDialog errorDialog;
    public Dialog cancelDialog;

    /**
     * Set only for REQ_TYPE "2". onActivityResult then finishes without calling setResult when the
     * child activity does not return RESULT_OK.
     */
    public boolean isRequestTypeTwo = false;

    /**
     * The locale is applied here, before the activity's resources are first used, so layouts and
     * strings resolve in the chosen language from the start.
     */
    @Override
    public void attachBaseContext(Context base) {
        Context context = wrapContextWithLocale(base);
        super.attachBaseContext(context);
    }

    /**
     * Reads the "app_language" preference from base, because this runs before the activity has its
     * own context. A missing or empty value gives en_IN. Any other code, including "en" and "hi",
     * becomes that language with country IN, so "hi" gives hi_IN. On Android N and later it
     * returns a new configuration context. On older versions it changes base's resources in place
     * and returns base itself.
     */
    public Context wrapContextWithLocale(Context base) {
        String lang;
        Locale locale;
        String languageCode = getStringPreference(base, "app_language", "");
        if (languageCode != null) {
            if (languageCode.isEmpty()) {
                locale = new Locale("en", "IN");
            } else if (languageCode.equalsIgnoreCase("en")) {
                lang = languageCode;
                locale = new Locale(languageCode, "IN");
            } else if (languageCode.equalsIgnoreCase("hi")) {
                lang = languageCode;
                locale = new Locale(lang, "IN");
            } else {
                lang = languageCode;
                locale = new Locale(lang, "IN");
            }
        } else {
            locale = new Locale("en", "IN");
        }
        // Changes the default locale for the whole process, not only for this activity, so
        // formatting elsewhere in the app follows the same language.
        Locale.setDefault(locale);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(base, locale);
        }
        applyLocaleLegacy(base, locale);
        return base;
    }

    /**
     * Builds a context whose configuration carries a LocaleList with the single given locale.
     * LocaleList and setLocales exist only from API 24, which is why wrapContextWithLocale calls
     * this only on N and later.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public final Context createLocaleContext(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Reads from the default shared preferences of the context passed in, not from this activity.
     * That context is needed because attachBaseContext calls this before the activity has a usable
     * base context.
     */
    public String getStringPreference(Context context, String key, String defValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(key, defValue);
    }

    /**
     * The order matters. The layout must be set before initViews looks up views, and the views
     * must be bound before handleIntent starts a request whose later steps use webView, waitText
     * and progressBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payment_sdk);
        initViews();
        handleIntent();
    }


    /**
     * Writes a log entry, then binds the WebView, wait text and progress bar from the layout.
     * KitKat and later get a hardware layer for the WebView; older versions get a software layer.
     */
    public final void initViews() {
        Context context = getApplicationContext();
        String logEntry = PaymentLogUtils.formatLogEntry("1) OnCreate", "");
        PaymentLogUtils.writeLogFile(context, logEntry, "wealth_sdk_log.txt");

        webView = (WebView) findViewById(ViewIds.webviewfrag);
        waitText = (TextView) findViewById(ViewIds.txt_wait);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
    }

    /**
     * Reads the routing extras and starts exactly one request. A "URL_TYPE" of "LIVE", in any
     * case, picks the base URL from a string resource; any other value picks a fixed UAT base. A
     * "REQ_TYPE" of "1" sends payment gateway details, "2" sends mandate details, "4" sends
     * insurance details, and any other value sends the IPO request. Both extras must be present,
     * because equalsIgnoreCase is called on them directly.
     */
    public final void handleIntent() {
        Context context;
        String temp;

        Intent intent = getIntent();
        String envUrlType = intent.getStringExtra("URL_TYPE");
        appType = intent.getStringExtra("app_type");
        transactionType = intent.getStringExtra("transaction_type");
        baseUrl = envUrlType.equalsIgnoreCase("LIVE") ? getString(com.spark.angelbroking.R.string.payment_sdk_url)
                : "https://uat.payments.example/pgsdk.svc/api/";

        requestType = intent.getStringExtra("REQ_TYPE");
        if (requestType.equalsIgnoreCase("1")) {
            submitPgDetails(intent);
        } else if (requestType.equalsIgnoreCase("2")) {
            isRequestTypeTwo = true;
            submitMandateDetails(intent);
        }else if (requestType.equalsIgnoreCase("4")) {
            // This branch overrides the base URL chosen from URL_TYPE, so insurance requests
            // always go to this base whatever the environment.
            baseUrl = "https://admin.payments.example/SDK/PGSDK.svc/api/";
            submitInsuranceDetails(intent);
        } else {
            submitIpoRequest(intent);
        }
        // This log entry is written after the chosen submit method returns.
        context = getApplicationContext();
        temp = PaymentLogUtils.formatLogEntry("Bundle Extracted", "");
        PaymentLogUtils.writeLogFile(context, temp, "wealth_sdk_log.txt");
    }

    /**
     * Handles the return from PaymentActivity. On RESULT_OK, it parses the "payload" extra as JSON
     * and looks at its "url". If the URL has an EMandateSDK path segment, "res" is preferred over
     * "FinEmandateRes", and the status words include "cancel". For other URLs, "res" is preferred
     * over "Finres", and "cancel" is not a status word. If the URL has neither parameter, it is
     * loaded into the WebView instead. For example, a decoded value containing "Pending" matches
     * "pending" case-insensitively, so it is returned as the "res" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == paymentRequestCode) {
            if (resultCode == RESULT_OK) {
                JSONObject payload = null;
                try {
                    // Any failure here, such as a null data intent or a missing or non-JSON extra,
                    // leaves payload null. Nothing further happens and the activity stays open.
                    payload = new JSONObject(data.getStringExtra("payload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (payload != null && payload.has("url")) {
                    try {
                        String url = payload.getString("url");
                        String res = "";
                        // This is a whole-segment match that ignores case. A path ending in
                        // "/EMandateSDK" matches, but "/EMandateSDKx" does not.
                        if (hasPathSegment(url, "EMandateSDK")) {
                            Uri uri = Uri.parse(url);
                            if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                                String r = uri.getQueryParameter("res");
                                res = PaymentLogUtils.decodeBase64(r);
                            } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {
                                // res stays "" on this path, so the status check below cannot
                                // match, and the activity remains on the loaded page.
                                loadUrl(url);
                            } else {
                                String r = uri.getQueryParameter("FinEmandateRes");
                                res = PaymentLogUtils.decodeBase64(r);
                            }

                            if (PaymentLogUtils.containsIgnoreCase(res, "success") ||
                                    PaymentLogUtils.containsIgnoreCase(res, "failure") ||
                                    PaymentLogUtils.containsIgnoreCase(res, "pending") || PaymentLogUtils.containsIgnoreCase(res, "cancel")) {
                                Intent intent = new Intent();
                                intent.putExtra("res", res);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            // This is a plain substring test on the whole URL, so any URL
                            // containing the letters "res" anywhere enters. The query parameters
                            // then decide what happens.
                            if (url.contains("res")) {
                                Uri uri = Uri.parse(url);
                                if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                                    String r = uri.getQueryParameter("res");
                                    res = PaymentLogUtils.decodeBase64(r);
                                } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {
                                    loadUrl(url);
                                } else {
                                    String r = uri.getQueryParameter("Finres");
                                    res = PaymentLogUtils.decodeBase64(r);
                                }

                                if (PaymentLogUtils.containsIgnoreCase(res, "success") ||
                                        PaymentLogUtils.containsIgnoreCase(res, "failure") ||
                                        PaymentLogUtils.containsIgnoreCase(res, "pending")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("res", res);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // A cancelled or failed child activity ends the mandate flow without setting a
                // result. Every other flow reports RESULT_OK with no data.
                if (isRequestTypeTwo) {
                    finish();
                } else {
                    setResult(Activity.RESULT_OK, null);
                    finish();
                }
            }
        }
    }

    /**
     * Back does not close the activity directly; it opens the cancel dialog. If building or
     * showing the dialog throws, the activity simply finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            showCancelDialog();
        } catch (Exception e) {
            finish();
        }
    }


    /**
     * Builds the IPO payload as an ordered array of {"name","value"} objects, each filled from the
     * matching extra, and posts it to the EMandateSDK endpoint. A missing extra gives a null
     * value, and JSONObject.put with a null value removes that key, so the object keeps only
     * "name". A JSONException is swallowed, so no request is sent, but the log entry below is
     * still written.
     */
    public final void submitIpoRequest(Intent intent) {
        JSONObject json = null;
        JSONArray ipoArr = new JSONArray();
        try {
            json = new JSONObject();
            json.put("name", "ClientCode");
            json.put("value", intent.getStringExtra("client_code"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "ClientName");
            json.put("value", intent.getStringExtra("clientName"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "PANNo");
            json.put("value", intent.getStringExtra("panNo"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "DematAccountNo");
            json.put("value", intent.getStringExtra("dematAccountNo"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "TransactionType");
            json.put("value", intent.getStringExtra("transaction_type"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "IPOCode");
            json.put("value", intent.getStringExtra("ipo_code"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "IPOName");
            json.put("value", intent.getStringExtra("ipo_name"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "IPOType");
            json.put("value", intent.getStringExtra("ipoType"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Product");
            json.put("value", intent.getStringExtra("product"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "BankName");
            json.put("value", intent.getStringExtra("bank_name"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "BankAccountNumber");
            json.put("value", intent.getStringExtra("bankAccountNum"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Bid1");
            json.put("value", intent.getStringExtra("bid1"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Bid2");
            json.put("value", intent.getStringExtra("bid2"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Bid3");
            json.put("value", intent.getStringExtra("bid3"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Lotsize1");
            json.put("value", intent.getStringExtra("lotSize1"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Lotsize2");
            json.put("value", intent.getStringExtra("lotSize2"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Lotsize3");
            json.put("value", intent.getStringExtra("lotSize3"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Qty1");
            json.put("value", intent.getStringExtra("quantity1"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Qty2");
            json.put("value", intent.getStringExtra("quantity2"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Qty3");
            json.put("value", intent.getStringExtra("quantity3"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Discount1");
            json.put("value", intent.getStringExtra("discount1"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Discount2");
            json.put("value", intent.getStringExtra("discount2"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Discount3");
            json.put("value", intent.getStringExtra("discount3"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Amt1");
            json.put("value", intent.getStringExtra("amnt1"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Amt2");
            json.put("value", intent.getStringExtra("amnt2"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "Amt3");
            json.put("value", intent.getStringExtra("amnt3"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "IsCutOff");
            json.put("value", intent.getStringExtra("is_cut_off"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "FinalAmount");
            json.put("value", intent.getStringExtra("finalAmount"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "RequestType");
            json.put("value", intent.getStringExtra("request_type"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "IsRequestValid");
            json.put("value", intent.getStringExtra("is_request_valid"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "MarketPrice");
            json.put("value", intent.getStringExtra("marketPrize"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "RequestUIN");
            json.put("value", intent.getStringExtra("reqUin"));
            ipoArr.put(json);

            json = new JSONObject();
            json.put("name", "BankRefNo");
            json.put("value", intent.getStringExtra("bankRefNum"));
            ipoArr.put(json);

            // The IPO flow posts to the same EMandateSDK endpoint that submitMandateDetails uses.
            new RequestTask(PaymentActivityV2.this, baseUrl + "EMandateSDK", ipoArr.toString()).execute3();

        } catch (final JSONException e) {
        }
        String logData = PaymentLogUtils.formatLogEntry("Bundle Extracted", "");
        PaymentLogUtils.writeLogFile(getApplicationContext(), logData, "wealth_sdk_log.txt");
    }

    /**
     * Builds the mandate payload in a fixed field order and posts it to the EMandateSDK endpoint.
     * RequestUIN comes from the "unique_id" extra. Addparam1 is always "Y". Any exception is
     * swallowed, which leaves the activity open with no request sent.
     */
    public final void submitMandateDetails(Intent intent) {
        try {
            JSONObject json = null;
            JSONArray pgrAry = new JSONArray();
            try {
                json = new JSONObject();
                json.put("name", "ClientCode");
                json.put("value", intent.getStringExtra("client_code"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "ExchangeSegment");
                json.put("value", intent.getStringExtra("exchg_seg"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "GroupID");
                json.put("value", intent.getStringExtra("group_id"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "BankName");
                json.put("value", intent.getStringExtra("bank_name"));
                // Kept for shouldOverrideUrlLoading. Back on an EMandateSDK URL without a final
                // status, an empty bank name or one containing the name tested there keeps loading
                // pages in place; any other bank name cancels the activity.
                bankName = intent.getStringExtra("bank_name");
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "BankAccountNumber");
                json.put("value", intent.getStringExtra("bank_account"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "RequestType");
                json.put("value", intent.getStringExtra("request_type"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "SIPStartDate");
                json.put("value", intent.getStringExtra("sip_start_date"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "SIPEndDate");
                json.put("value", intent.getStringExtra("sip_end_date"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "SIPAmount");
                json.put("value", intent.getStringExtra("sip_amount"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "RegistrationAmount");
                json.put("value", intent.getStringExtra("reg_amount"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "RequestUIN");
                json.put("value", intent.getStringExtra("unique_id"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "Frequency");
                json.put("value", intent.getStringExtra("frequency"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "Period");
                json.put("value", intent.getStringExtra("period"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "Token");
                json.put("value", intent.getStringExtra("token"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "InvType");
                json.put("value", intent.getStringExtra("inv_type"));
                pgrAry.put(json);

                json = new JSONObject();
                json.put("name", "Addparam1");
                json.put("value", "Y");
                pgrAry.put(json);

                new RequestTask(PaymentActivityV2.this, baseUrl + "EMandateSDK", pgrAry.toString()).execute3();

            } catch (final JSONException e) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the payment gateway payload and posts it to SavePGSDKDetails. Addparam1 and Addparam2
     * fall back to "" when their extras are absent, so those entries always keep a value, unlike
     * the plain getStringExtra fields. Addparam4 is always "Y". TransactionType is appended last
     * only for the two app types tested below.
     */
    public final void submitPgDetails(Intent intent) {
        JSONObject json = null;
        JSONArray pgrAry = new JSONArray();
        try {
            json = new JSONObject();
            json.put("name", "ClientCode");
            json.put("value", intent.getStringExtra("client_code"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "ExchangeSegment");
            json.put("value", intent.getStringExtra("exchg_seg"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "Amount");
            json.put("value", intent.getStringExtra("amount"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "BankName");
            json.put("value", intent.getStringExtra("bank_name"));
            bankName = intent.getStringExtra("bank_name");
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "BankAccountNumber");
            json.put("value", intent.getStringExtra("bank_account"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "RequestType");
            json.put("value", intent.getStringExtra("request_type"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "AllowedExchanges");
            json.put("value", intent.getStringExtra("allowed_exchg"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "ReqSource");
            json.put("value", intent.getStringExtra("req_source"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "RequestDateTime");
            json.put("value", intent.getStringExtra("req_date_time"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "IsRequestValid");
            json.put("value", intent.getStringExtra("is_request_valid"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "RequestUIN");
            json.put("value", intent.getStringExtra("unique_id"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "TokenCode");
            json.put("value", intent.getStringExtra("token"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "IsBasket");
            json.put("value", intent.getStringExtra("IsBasket"));
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "Addparam1");
            String temp = "";
            if (intent.hasExtra("Addparam1")) {
                temp = intent.getStringExtra("Addparam1");
            }
            json.put("value", temp);
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "Addparam2");
            temp = "";
            if (intent.hasExtra("Addparam2")) {
                temp = intent.getStringExtra("Addparam2");
            }
            json.put("value", temp);
            pgrAry.put(json);

            json = new JSONObject();
            json.put("name", "Addparam4");
            json.put("value", "Y");
            pgrAry.put(json);

            try {
                // TextUtils.isEmpty accepts null, so a missing "app_type" or "transaction_type"
                // extra just skips the extra entry and cannot throw here.
                if (!TextUtils.isEmpty(appType) && !TextUtils.isEmpty(transactionType)) {
                    if (appType.equalsIgnoreCase("Diet KYC") ||
                            appType.equalsIgnoreCase("DKYC")) {
                        json = new JSONObject();
                        json.put("name", "TransactionType");
                        json.put("value", transactionType);
                        pgrAry.put(json);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new RequestTask(PaymentActivityV2.this, baseUrl + "SavePGSDKDetails", pgrAry.toString()).execute3();
        } catch (final JSONException e) {
        }
    }

    /**
     * Builds the insurance payload, where each extra key matches the JSON name it fills.
     * getExtraOrEmpty turns absent extras into "", so each object keeps both keys. The request
     * goes to SaveInsSDKDetails under the base URL that handleIntent set for REQ_TYPE "4". Any
     * failure is printed and swallowed.
     */
    public final void submitInsuranceDetails(Intent intent) {
        String temp;

        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject = new JSONObject();
            jsonObject.put("name", "ClientCode");
            jsonObject.put("value", getExtraOrEmpty(intent, "ClientCode"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankName");
            jsonObject.put("value", getExtraOrEmpty(intent, "BankName"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "BankAccountNo");
            jsonObject.put("value", getExtraOrEmpty(intent, "BankAccountNo"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "InsName");
            jsonObject.put("value", getExtraOrEmpty(intent, "InsName"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "InsTypeName");
            jsonObject.put("value", getExtraOrEmpty(intent, "InsTypeName"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "Amount");
            jsonObject.put("value", getExtraOrEmpty(intent, "Amount"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "ReqSource");
            jsonObject.put("value", getExtraOrEmpty(intent, "ReqSource"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestType");
            jsonObject.put("value", getExtraOrEmpty(intent, "RequestType"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            jsonObject.put("value", getExtraOrEmpty(intent, "RequestUIN"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "QuotationNo");
            jsonObject.put("value", getExtraOrEmpty(intent, "QuotationNo"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "MobileNo");
            jsonObject.put("value", getExtraOrEmpty(intent, "MobileNo"));
            jsonArray.put(jsonObject);

            jsonObject = new JSONObject();
            jsonObject.put("name", "EmailID");
            jsonObject.put("value", getExtraOrEmpty(intent, "EmailID"));
            jsonArray.put(jsonObject);

            temp = "";
            temp = this.baseUrl + "SaveInsSDKDetails";
            try {
                new RequestTask(PaymentActivityV2.this, temp, jsonArray.toString()).execute3();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a reply of "|"-separated fields and uses indexes 3 to 6. For "a|b|c|d|e|f|g",
     * order_id is "d", merchant_id is "e", amount is "f" and endUrls holds "g.*". The "url" is all
     * text before the first "&pgparams", or the whole reply if that text is absent. A reply with
     * fewer than seven fields throws an index exception, which is caught, so nothing is launched.
     */
    public final void launchDortarixPayment(String response) {
        try {
            String[] split = response.split("\\|");
            String[] str_arr = response.split("&pgparams");

            Bundle bundle = new Bundle();
            final String reqData = split[2];
            bundle.putString("merchant_id", split[4]);
            bundle.putString("client_id", "YOUR_CLIENT_ID");
            bundle.putString("order_id", split[3]);
            bundle.putString("amount", split[5]);
            bundle.putString("environment", "prod");
            bundle.putString("service", "in.dortarix.godel");
            // The trimmed seventh field with ".*" appended forms the single end-URL pattern passed
            // to the child activity.
            bundle.putStringArrayList("endUrls", new ArrayList<String>(Arrays.asList(split[6].trim() + ".*")));
            bundle.putString("url", str_arr[0]);
            bundle.putString("udf_payment_method", "netbanking");
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtras(bundle);
            // The result comes back through onActivityResult under paymentRequestCode.
            startActivityForResult(intent, paymentRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply as XML first. A reply that parses is handled here and never routed, because
     * getElementsByTagName returns a NodeList, possibly empty, rather than null. An error dialog
     * appears only if the first Exception element has a non-empty Message child. Replies that are
     * not XML, so parseXml returns null, or that throw during handling, go to routeResponse.
     */
    public final void parseResponse(String result) {
        try {
            Document doc = parseXml(result);
            if (doc != null) {
                NodeList errNl = doc.getElementsByTagName("Exception");
                if (errNl != null) {
                    Element element;
                    String error = "";
                    if (errNl.getLength() > 0) {
                        element = (Element) errNl.item(0);
                        error = getElementText(element, "Message");
                    }
                    if (!TextUtils.isEmpty(error)) {
                        // 1001 and 1011 report a bank name without a mapping
                        if (error.equalsIgnoreCase("1001") || error.equalsIgnoreCase("1011")) {
                            try {
                                // A missing app type is replaced with a padded default, so the
                                // message still reads as one phrase between the two resource
                                // strings.
                                if (appType == null || TextUtils.isEmpty(appType)) {
                                    appType = " Sample App ";
                                }
                                showErrorDialog(getString(StringIds.missing_bank_name_mapping_start) + appType + getString(StringIds.missing_bank_name_mapping_end));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showErrorDialog(getString(StringIds.missing_other_parameter));
                        }
                    }
                    return;
                }
            }
            routeResponse(result);
        } catch (Exception e) {
            e.printStackTrace();
            routeResponse(result);
        }
    }

    /**
     * Any reply containing "dortarix" anywhere starts the native payment with the trimmed text.
     * Every other reply is treated as a URL for the WebView.
     */
    public final void routeResponse(String result) {
        if (result.contains("dortarix")) {
            launchDortarixPayment(result.trim());
        } else {
            setupWebView(result);
        }
    }


    /**
     * The dialog cannot be cancelled, so OK is the only way out, and OK also finishes the
     * activity. The dialog is stored in errorDialog because the click listener dismisses it
     * through that field.
     */
    public void showErrorDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaymentActivityV2.this);
        alertDialogBuilder.setTitle(getString(StringIds.header_error));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(StringIds.text_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                errorDialog.dismiss();
                finish();
            }
        });
        errorDialog = alertDialogBuilder.create();
        errorDialog.show();
    }


    /**
     * Builds a custom dialog with three actions. "Yes" finishes the activity: for REQ_TYPE "4" it
     * first sets RESULT_OK with "res" as "Pending" on the launching intent, and otherwise it sets
     * no result. "No" only dismisses the dialog. The continue text always returns "Pending" in a
     * new intent. The dialog is kept in cancelDialog so the listeners can dismiss it.
     */
    public final Dialog showCancelDialog() {
        cancelDialog = new Dialog(PaymentActivityV2.this);
        LayoutInflater layoutInflater = (LayoutInflater) PaymentActivityV2.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(LayoutIds.dialog_cancellation, null);

        LinearLayout yes = (LinearLayout) customView.findViewById(ViewIds.ll_cancel_yes);
        LinearLayout no = (LinearLayout) customView.findViewById(ViewIds.ll_cancel_no);
        TextView contText = (AppCompatTextView) customView.findViewById(ViewIds.cancel_continue);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                if (!requestType.equalsIgnoreCase("4")) {
                    finish();
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("res", "Pending");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        contText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("res", "Pending");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Android requires window features to be requested before content is set, so this call
        // must stay above setContentView.
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(customView);
        // The width is set on the dialog's window after its content is set, so the dialog spans
        // the screen width and fits its content's height.
        cancelDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelDialog.show();
        return cancelDialog;
    }


    /**
     * Configures the main WebView, with JavaScript and multiple windows allowed, and installs the
     * handlers for pop-up windows, load errors and URL interception. It hides the wait text and
     * finally loads the reply itself as a URL.
     */
    public final void setupWebView(String result) {
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.getSettings().setBuiltInZoomControls(true);
        // The error dialog is created once here and reused by every onReceivedError call for this
        // WebView.
        AlertDialog alertDialog = new AlertDialog.Builder(PaymentActivityV2.this).create();
        waitText.setVisibility(View.GONE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView recoveredWebView;
                recoveredWebView = new WebView(PaymentActivityV2.this);
                recoveredWebView.getSettings().setJavaScriptEnabled(true);
                recoveredWebView.getSettings().setSupportZoom(true);
                recoveredWebView.getSettings().setBuiltInZoomControls(true);
                recoveredWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                recoveredWebView.getSettings().setSupportMultipleWindows(true);

                view.addView(recoveredWebView);

                WebView.WebViewTransport trans = (WebView.WebViewTransport) resultMsg.obj;
                trans.setWebView(recoveredWebView);
                resultMsg.sendToTarget();

                recoveredWebView.setWebViewClient(new PaymentV2WebViewClient(PaymentActivityV2.this));
                return true;

            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                if (PaymentActivityV2.this != null) {
                    alertDialog.setTitle(getString(StringIds.header_error));
                    alertDialog.setMessage(description);
                    // PaymentV2CancelListener handles the OK button on the load-error dialog.
                    alertDialog.setButton(getString(StringIds.text_ok), new PaymentV2CancelListener(PaymentActivityV2.this));
                    alertDialog.show();
                }

            }

            // Every path returns true, so the WebView never follows a link by itself; pages change
            // only through the explicit loadUrl calls below. On EMandateSDK URLs the status words
            // also include the single letter "f", so any decoded text containing that letter ends
            // the flow with RESULT_OK.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                waitText.setVisibility(View.GONE);
                if (hasPathSegment(url, "EMandateSDK")) {

                    String msg = "shouldOverrideUrlLoading: isVariableExist is true for : " + url;
                    Uri uri = Uri.parse(url);

                    String res = "";
                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        String r = uri.getQueryParameter("res");
                        res = PaymentLogUtils.decodeBase64(r);
                    } else if (TextUtils.isEmpty(uri.getQueryParameter("FinEmandateRes"))) {
                        loadUrl(url);
                    } else {
                        String r = uri.getQueryParameter("FinEmandateRes");
                        res = PaymentLogUtils.decodeBase64(r);
                    }
                    if (PaymentLogUtils.containsIgnoreCase(res, "success") ||
                            PaymentLogUtils.containsIgnoreCase(res, "failure") ||
                            PaymentLogUtils.containsIgnoreCase(res, "f") ||
                            PaymentLogUtils.containsIgnoreCase(res, "pending") || PaymentLogUtils.containsIgnoreCase(res, "cancel")) {
                        Intent intent = new Intent();
                        intent.putExtra("res", res);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        return true;
                    }

                    // No final status was found. Navigation continues in place when the bank name
                    // is empty or matches the tested name; otherwise the activity returns
                    // RESULT_CANCELED.
                    if (TextUtils.isEmpty(bankName) || PaymentLogUtils.containsIgnoreCase(bankName, "ICICI")) {
                        if (PaymentActivityV2.this != null) {
                            view.loadUrl(url);
                        }
                    } else {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    }
                    return true;

                }

                // getQueryParameter throws UnsupportedOperationException on opaque URIs such as
                // mailto: links, so the hierarchical check must come first.
                Uri resUri = Uri.parse(url);
                if (resUri.isHierarchical() && (!TextUtils.isEmpty(resUri.getQueryParameter("res"))
                        || !TextUtils.isEmpty(resUri.getQueryParameter("Finres")))) {
                    Uri uri = Uri.parse(url);

                    String res = "";
                    // "res" takes priority over "Finres" when both are present.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("res"))) {
                        String r = uri.getQueryParameter("res");
                        res = PaymentLogUtils.decodeBase64(r);
                    } else if (TextUtils.isEmpty(uri.getQueryParameter("Finres"))) {
                        loadUrl(url);
                    } else {
                        String r = uri.getQueryParameter("Finres");
                        res = PaymentLogUtils.decodeBase64(r);
                    }

                    // Without a status word, the method still returns true and loads nothing, so
                    // the WebView stays on its current page.
                    if ((PaymentLogUtils.containsIgnoreCase(res, "success") ||
                            PaymentLogUtils.containsIgnoreCase(res, "failure") ||
                            PaymentLogUtils.containsIgnoreCase(res, "pending"))) {
                        Intent intent = new Intent();
                        intent.putExtra("res", res);
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                    return true;
                } else if (url.contains("/GetPage")) {

                } else {

                    // All other URLs are loaded in the same view that requested them.
                    if (PaymentActivityV2.this != null) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

        });
        // The whole reply from routeResponse is used as the first URL.
        loadUrl(result);
    }

    /**
     * Always loads into the main webView field, even when a child pop-up triggered the call. Null
     * or empty input is ignored, and each load is logged together with its URL.
     */
    public final void loadUrl(String result) {
        if (!TextUtils.isEmpty(result)) {
            webView.loadUrl(result);
            String logData = PaymentLogUtils.formatLogEntry("4) loadUrl", result);
            PaymentLogUtils.writeLogFile(getApplicationContext(), logData, "wealth_sdk_log.txt");
        }
    }

    /**
     * Returns "" when the intent is null or lacks the key. An extra that is present but not a
     * String, or that is stored as null, still comes back as null from getStringExtra.
     */
    public final String getExtraOrEmpty(Intent intent, String key) {
        if (intent != null && intent.hasExtra(key)) {
            return intent.getStringExtra(key);
        }
        return "";
    }

    /**
     * Looks up the first descendant with the tag, at any depth. When none exists, item(0) is null,
     * and getNodeText turns that into "".
     */
    public String getElementText(Element element, String childTag) {
        Node node = element.getElementsByTagName(childTag).item(0);
        return getNodeText(node);
    }

    /**
     * Returns the value of the first direct text child and skips element and comment children. For
     * example, <Message>1001</Message> gives "1001". A CDATA section is not TEXT_NODE, so a
     * Message holding only CDATA gives "".
     */
    public final String getNodeText(Node node) {
        if (node != null && node.hasChildNodes()) {
            Node child = node.getFirstChild();
            while (child != null) {
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
                child = child.getNextSibling();
            }
        }
        return "";
    }

    /**
     * Turns DOCTYPE declarations off where the parser supports that feature, so inline entity
     * definitions are refused. If the feature is not supported, parsing goes on with default
     * settings. Any configuration, syntax or I/O failure returns null, and parseResponse treats
     * null as a reply that is not XML.
     */
    public Document parseXml(String responseXml) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // the platform parser does not support this feature
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(responseXml));
            return db.parse(is);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            return null;
        }
    }

    /**
     * Holds one request's URL and JSON body for PaymentV2SetupTask. It is an inner class so it can
     * reach the activity's taskRunner and progressBar, and outer gives explicit access to the
     * activity instance.
     */
    public class RequestTask {

        public String url, response, requestBody;
        public Context context;
        public final PaymentActivityV2 outer = PaymentActivityV2.this;

        public RequestTask(Context context, String url, String requestBody) {
            this.context = context;
            this.url = url;
            this.requestBody = requestBody;
        }

        /**
         * Submits a new PaymentV2SetupTask wrapping this request to the main executor from
         * ThreadPools. Each call creates a fresh task.
         */
        public void execute3() {
            Executor executor = taskRunner.getMainExecutor();
            executor.execute(new PaymentV2SetupTask(this));
        }

        /**
         * Only toggles the activity's progress bar visibility, which must be done on the UI
         * thread.
         */
        public final void showProgress() {
            progressBar.setVisibility(View.VISIBLE);
        }

        public final void hideProgress() {
            progressBar.setVisibility(View.GONE);

        }

    }

    public final boolean hasPathSegment(String url, String segment) {
        boolean result = false;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(segment)) {
            return false;
        }
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (null == url || null == uri || null == uri.getPath()) {
            return false;
        }
        String[] segments = uri.getPath().split("/");
        if (segments != null && segments.length > 0) {
            for (String s : segments) {
                String msg = "isVariableExist: segments : " + s;
            }
            for (String element : segments) {
                if (!TextUtils.isEmpty(element)) {
                    if (element.trim().toLowerCase().equalsIgnoreCase(segment.trim().toLowerCase())) {
                        return true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * The pre-N route sets the configuration's locale field and pushes it into the context's
     * resources with updateConfiguration, so the change is made in place and the same context is
     * returned.
     */
    public final Context applyLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

}
