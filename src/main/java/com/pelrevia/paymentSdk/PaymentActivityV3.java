/*
 * Runs a payment or mandate request screen. It reads the launching Intent's extras, packs them
 * into a JSON array of name/value pairs, and submits that array to an API endpoint chosen by
 * REQ_TYPE and URL_TYPE. handleResponseError takes a server reply and either shows an error
 * dialog, when the reply is XML carrying an Exception message, or treats the reply as the first
 * URL to open in the WebView. Navigation in the WebView is intercepted so that URLs carrying a
 * Base64 res, Finres or FinEmandateRes parameter are decoded and handed back to the caller as the
 * "res" extra of the activity result. processIntent sets baseUrl, reqType, bankName, appType,
 * transactionType and flagRequestTwo during onCreate, and the later navigation and dialog
 * callbacks read them, so it must run before any of those callbacks.
 */
package com.pelrevia.paymentSdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatActivity;

import payment.internal.PaymentV3CancelListener;
import payment.internal.PaymentV3InitTask;
import payment.internal.PaymentV3WebViewClient;
import payment.internal.LayoutIds;
import payment.internal.PaymentLogUtils;
import payment.internal.StringIds;
import app.ui.ids.ViewIds;
import payment.net.async.ThreadPools;

import in.dortarix.juspaysafe.BrowserCallback;
import in.dortarix.juspaysafe.DortarixSafeBrowser;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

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

public class PaymentActivityV3 extends AppCompatActivity {

    /**
     * Main WebView from the layout. initViews binds it, and setupWebView configures its clients
     * and loads the first page into it.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Waiting label. setupWebView hides it, and it is hidden again on each intercepted navigation.
     */
    public TextView waitText;
    /**
     * API root picked in processIntent from URL_TYPE and replaced for REQ_TYPE 4. Each submit
     * method appends its endpoint name to it, so it must be set before any of them runs.
     */
    public String baseUrl;
    /**
     * Raw REQ_TYPE extra. The cancel dialog also reads it, and a value of "4" makes its Yes button
     * return a Pending result.
     */
    public String reqType;
    /**
     * Copied from the bank_name extra by submitSavePayment and submitRequestTwo only. When it is
     * non-empty and not ICICI, the navigation callbacks finish with RESULT_CANCELED instead of
     * loading further pages.
     */
    public String bankName;
    /**
     * Supplies the executor that PaymentRequestTask.execute4 submits its work to.
     */
    public ThreadPools requestHelper = new ThreadPools();
    /**
     * Latest dialog built by showErrorDialog, so its OK handler can dismiss it.
     */
    public AlertDialog alertDialog;
    /**
     * Default label until processIntent overwrites it with the app_type extra, which may be null.
     * handleResponseError puts back a padded default when it is empty.
     */
    public String appType = "Demo Invest";
    /**
     * Taken from the transaction_type extra. submitSavePayment appends it as a TransactionType
     * pair only for Diet KYC or DKYC app types.
     */
    public String transactionType = "";
    /**
     * True only for REQ_TYPE 2. In that case onTransactionAborted finishes without setting
     * RESULT_OK.
     */
    public boolean flagRequestTwo = false;
    /**
     * Back-press confirmation dialog, kept as a field so its button handlers can dismiss it.
     */
    public Dialog cancelDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity builds its resources, so the layout and
        // every getString call in this activity resolve in the stored language.
        super.attachBaseContext(applyAppLanguage(newBase));
    }

    /**
     * Applies the stored app language to the given context.
     */
    public Context applyAppLanguage(Context context) {
        // Reads the default shared preferences. A missing key yields the empty default, which
        // falls to en-IN below.
        String storedLang = readPreference(context, "app_language", "");

        Locale selectedLocale;

        // Every branch pins the country to IN and only the language varies. For example, a stored
        // "hi" gives hi_IN, an empty value gives en_IN, and any other code such as "ta" passes
        // through as ta_IN.
        if (storedLang == null) {
            selectedLocale = new Locale("en", "IN");
        } else if (storedLang.isEmpty()) {
            selectedLocale = new Locale("en", "IN");
        } else if (storedLang.equalsIgnoreCase("en")) {
            selectedLocale = new Locale(storedLang, "IN");
        } else if (storedLang.equalsIgnoreCase("hi")) {
            selectedLocale = new Locale(storedLang, "IN");
        } else {
            selectedLocale = new Locale(storedLang, "IN");
        }

        // Setting the JVM default as well makes Locale-sensitive formatting elsewhere in the
        // process follow the same language as the resources.
        Locale.setDefault(selectedLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Use LocaleList-based context for API 24+
            return createLocaleContext(context, selectedLocale);
        } else {
            // Fallback for older APIs
            return updateLegacyLocale(context, selectedLocale);
        }
    }

    /**
     * API 24+ path. It puts a one-entry locale list on the context's configuration and returns a
     * new context created from that configuration, so the activity then resolves resources through
     * the returned context.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public final Context createLocaleContext(Context context, Locale locale) {
        Configuration config = context.getResources().getConfiguration();
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public final Context updateLegacyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Reads a string preference from shared preferences.
     */
    public String readPreference(Context context, String key, String defaultValue) {
        // Uses the app-wide default preferences file, so the language value is found only if it
        // was written under this key in that same file.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews can find its views. Views must be bound before
        // processIntent, because the request task's showProgress and hideProgress use progressBar.
        setContentView(LayoutIds.activity_payment_sdk);
        initViews();
        processIntent();
    }

    public final void initViews() {

        // Writes a step marker to wealth_sdk_log.txt through PaymentLogUtils before any view is
        // looked up.
        PaymentLogUtils.writeLogFile(getApplicationContext(), PaymentLogUtils.formatLogEntry("1) OnCreate", ""), "wealth_sdk_log.txt");

        webView = findViewById(ViewIds.webviewfrag);
        waitText = findViewById(ViewIds.txt_wait);

        // Uses a hardware layer from KitKat on and a software layer on older versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else{
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        progressBar = findViewById(ViewIds.progressBar);
    }

    public final void processIntent() {

        Intent intent = getIntent();

        // URL_TYPE and REQ_TYPE are dereferenced directly further down, so the launching Intent
        // must supply both as string extras.
        String urlType = intent.getStringExtra("URL_TYPE");
        appType = intent.getStringExtra("app_type");
        transactionType = intent.getStringExtra("transaction_type");

        // Any value other than LIVE, compared case-insensitively, selects the test host.
        if (urlType.equalsIgnoreCase("LIVE"))
            baseUrl = "https://Tabadmin.payments.example/sdk/pgsdk.svc/api/";
        else
            baseUrl = "https://uatsdk.payments.example/pgsdk.svc/api/";

        reqType = intent.getStringExtra("REQ_TYPE");

        // Dispatches on REQ_TYPE. "1" saves payment details and "2" builds the SIP mandate
        // request. "4" sends insurance details, and any other value sends the IPO-style account
        // details to EMandateSDK.
        if (reqType.equalsIgnoreCase("1")) {

            submitSavePayment(intent);

        } else if (reqType.equalsIgnoreCase("2")) {

            // Set before the request is submitted, so the abort callback already sees it if it
            // fires later.
            flagRequestTwo = true;
            submitRequestTwo(intent);

        } else if (reqType.equalsIgnoreCase("4")) {
            // REQ_TYPE 4 replaces the base URL chosen above, so URL_TYPE has no effect on
            // insurance requests.
            baseUrl = "https://tabadmin.payments.example/SDK/PGSDK.svc/api/";
            submitInsuranceDetails(intent);

        } else {

            submitAccountDetails(intent);

        }


        // Logged after the dispatch, whichever branch ran.
        PaymentLogUtils.writeLogFile(getApplicationContext(),PaymentLogUtils.formatLogEntry("Bundle Extracted", ""), "wealth_sdk_log.txt");

    }


    /**
     * Builds 33 name/value pairs for the IPO and account request and posts them to EMandateSDK.
     * The server sees the "name" strings; the local variable names are not related to them. This
     * method does not set the bankName field, so the navigation checks see it as blank for this
     * request type.
     */
    public final void submitAccountDetails(Intent getReceivedParams) {

        try {

            // Payload shape is a JSON array of objects such as
            // [{"name":"ClientCode","value":"..."},...]. Entries keep the order of the put calls.
            JSONArray params = new JSONArray();

            JSONObject clientCode = new JSONObject();
            clientCode.put("name", "ClientCode");
            // getStringExtra returns null for an absent extra, and org.json's put with a null
            // value removes the key. Such an entry is therefore sent as {"name":"ClientCode"} with
            // no value field.
            clientCode.put("value", getReceivedParams.getStringExtra("client_code"));
            params.put(clientCode);

            JSONObject exchangeSegment = new JSONObject();
            exchangeSegment.put("name", "ClientName");
            exchangeSegment.put("value", getReceivedParams.getStringExtra("clientName"));
            params.put(exchangeSegment);

            JSONObject amount = new JSONObject();
            amount.put("name", "PANNo");
            amount.put("value", getReceivedParams.getStringExtra("panNo"));
            params.put(amount);

            JSONObject bankName = new JSONObject();
            bankName.put("name", "DematAccountNo");
            bankName.put("value", getReceivedParams.getStringExtra("dematAccountNo"));
            params.put(bankName);

            JSONObject bankAccNo = new JSONObject();
            bankAccNo.put("name", "TransactionType");
            bankAccNo.put("value", getReceivedParams.getStringExtra("transaction_type"));
            params.put(bankAccNo);

            JSONObject reqType = new JSONObject();
            reqType.put("name", "IPOCode");
            reqType.put("value", getReceivedParams.getStringExtra("ipo_code"));
            params.put(reqType);

            JSONObject allowedExchg = new JSONObject();
            allowedExchg.put("name", "IPOName");
            allowedExchg.put("value", getReceivedParams.getStringExtra("ipo_name"));
            params.put(allowedExchg);

            JSONObject reqSource = new JSONObject();
            reqSource.put("name", "IPOType");
            reqSource.put("value", getReceivedParams.getStringExtra("ipoType"));
            params.put(reqSource);

            JSONObject reqDateTime = new JSONObject();
            reqDateTime.put("name", "Product");
            reqDateTime.put("value", getReceivedParams.getStringExtra("product"));
            params.put(reqDateTime);

            JSONObject dealingClientGrName = new JSONObject();
            dealingClientGrName.put("name", "BankName");
            dealingClientGrName.put("value", getReceivedParams.getStringExtra("bank_name"));
            params.put(dealingClientGrName);

            JSONObject dealingBrokerGrName = new JSONObject();
            dealingBrokerGrName.put("name", "BankAccountNumber");
            dealingBrokerGrName.put("value", getReceivedParams.getStringExtra("bankAccountNum"));
            params.put(dealingBrokerGrName);

            // Bid, lot size, quantity, discount and amount each come in three numbered slots, sent
            // group by group in slot order 1 to 3.
            JSONObject OptionName = new JSONObject();
            OptionName.put("name", "Bid1");
            OptionName.put("value", getReceivedParams.getStringExtra("bid1"));
            params.put(OptionName);

            JSONObject respEligibility = new JSONObject();
            respEligibility.put("name", "Bid2");
            respEligibility.put("value", getReceivedParams.getStringExtra("bid2"));
            params.put(respEligibility);

            JSONObject investmentType = new JSONObject();
            investmentType.put("name", "Bid3");
            investmentType.put("value", getReceivedParams.getStringExtra("bid3"));
            params.put(investmentType);

            JSONObject AddParam = new JSONObject();
            AddParam.put("name", "Lotsize1");
            AddParam.put("value", getReceivedParams.getStringExtra("lotSize1"));
            params.put(AddParam);

            JSONObject AddParam2 = new JSONObject();
            AddParam2.put("name", "Lotsize2");
            AddParam2.put("value", getReceivedParams.getStringExtra("lotSize2"));
            params.put(AddParam2);

            JSONObject AddParam3 = new JSONObject();
            AddParam3.put("name", "Lotsize3");
            AddParam3.put("value", getReceivedParams.getStringExtra("lotSize3"));
            params.put(AddParam3);

            JSONObject AddParam4 = new JSONObject();
            AddParam4.put("name", "Qty1");
            AddParam4.put("value", getReceivedParams.getStringExtra("quantity1"));
            params.put(AddParam4);

            JSONObject AddParam5 = new JSONObject();
            AddParam5.put("name", "Qty2");
            AddParam5.put("value", getReceivedParams.getStringExtra("quantity2"));
            params.put(AddParam5);

            JSONObject AddParam6 = new JSONObject();
            AddParam6.put("name", "Qty3");
            AddParam6.put("value", getReceivedParams.getStringExtra("quantity3"));
            params.put(AddParam6);

            JSONObject AddParam7 = new JSONObject();
            AddParam7.put("name", "Discount1");
            AddParam7.put("value", getReceivedParams.getStringExtra("discount1"));
            params.put(AddParam7);

            JSONObject AddParam8 = new JSONObject();
            AddParam8.put("name", "Discount2");
            AddParam8.put("value", getReceivedParams.getStringExtra("discount2"));
            params.put(AddParam8);

            JSONObject AddParam9 = new JSONObject();
            AddParam9.put("name", "Discount3");
            AddParam9.put("value", getReceivedParams.getStringExtra("discount3"));
            params.put(AddParam9);

            JSONObject AddParam10 = new JSONObject();
            AddParam10.put("name", "Amt1");
            AddParam10.put("value", getReceivedParams.getStringExtra("amnt1"));
            params.put(AddParam10);

            JSONObject AddParam11 = new JSONObject();
            AddParam11.put("name", "Amt2");
            AddParam11.put("value", getReceivedParams.getStringExtra("amnt2"));
            params.put(AddParam11);

            JSONObject AddParam12 = new JSONObject();
            AddParam12.put("name", "Amt3");
            AddParam12.put("value", getReceivedParams.getStringExtra("amnt3"));
            params.put(AddParam12);

            JSONObject AddParam13 = new JSONObject();
            AddParam13.put("name", "IsCutOff");
            AddParam13.put("value", getReceivedParams.getStringExtra("is_cut_off"));
            params.put(AddParam13);

            JSONObject AddParam14 = new JSONObject();
            AddParam14.put("name", "FinalAmount");
            AddParam14.put("value", getReceivedParams.getStringExtra("finalAmount"));
            params.put(AddParam14);

            JSONObject AddParam15 = new JSONObject();
            AddParam15.put("name", "RequestType");
            AddParam15.put("value", getReceivedParams.getStringExtra("request_type"));
            params.put(AddParam15);

            JSONObject AddParam16 = new JSONObject();
            AddParam16.put("name", "IsRequestValid");
            AddParam16.put("value", getReceivedParams.getStringExtra("is_request_valid"));
            params.put(AddParam16);

            JSONObject AddParam17 = new JSONObject();
            AddParam17.put("name", "MarketPrice");
            AddParam17.put("value", getReceivedParams.getStringExtra("marketPrize"));
            params.put(AddParam17);

            JSONObject AddParam18 = new JSONObject();
            AddParam18.put("name", "RequestUIN");
            AddParam18.put("value", getReceivedParams.getStringExtra("reqUin"));
            params.put(AddParam18);

            JSONObject AddParam19 = new JSONObject();
            AddParam19.put("name", "BankRefNo");
            AddParam19.put("value", getReceivedParams.getStringExtra("bankRefNum"));
            params.put(AddParam19);


            // Sends the array's JSON text as the body. execute4 only queues the work on the
            // executor, so this method returns at once.
            PaymentRequestTask requestTask = new PaymentRequestTask(PaymentActivityV3.this, baseUrl + "EMandateSDK", params.toString());
            requestTask.execute4();


        } catch (JSONException e) {
        }

        // Runs even when building the payload failed, because the catch above swallows
        // JSONException without logging.
        PaymentLogUtils.writeLogFile(getApplicationContext(), PaymentLogUtils.formatLogEntry("Bundle Extracted", ""), "wealth_sdk_log.txt");
    }


    /**
     * Builds the REQ_TYPE 2 mandate payload: client, segment, group, bank, SIP dates and amounts,
     * frequency, period, token and investment type. It then posts it to EMandateSDK in the same
     * way as submitAccountDetails.
     */
    public final void submitRequestTwo(Intent getReceivedParams) {

        try {

            JSONArray params = new JSONArray();

            JSONObject clientCode = new JSONObject();
            clientCode.put("name", "ClientCode");
            clientCode.put("value", getReceivedParams.getStringExtra("client_code"));
            params.put(clientCode);

            JSONObject exchangeSegment = new JSONObject();
            exchangeSegment.put("name", "ExchangeSegment");
            exchangeSegment.put("value", getReceivedParams.getStringExtra("exchg_seg"));
            params.put(exchangeSegment);

            JSONObject amount = new JSONObject();
            amount.put("name", "GroupID");
            amount.put("value", getReceivedParams.getStringExtra("group_id"));
            params.put(amount);

            JSONObject bankName = new JSONObject();
            bankName.put("name", "BankName");
            bankName.put("value", getReceivedParams.getStringExtra("bank_name"));
            // Also kept on the activity, because the WebView callbacks choose between cancelling
            // and continuing based on this value.
            this.bankName = getReceivedParams.getStringExtra("bank_name");
            params.put(bankName);

            JSONObject bankAccNo = new JSONObject();
            bankAccNo.put("name", "BankAccountNumber");
            bankAccNo.put("value", getReceivedParams.getStringExtra("bank_account"));
            params.put(bankAccNo);

            JSONObject reqType = new JSONObject();
            reqType.put("name", "RequestType");
            reqType.put("value", getReceivedParams.getStringExtra("request_type"));
            params.put(reqType);

            JSONObject allowedExchg = new JSONObject();
            allowedExchg.put("name", "SIPStartDate");
            allowedExchg.put("value", getReceivedParams.getStringExtra("sip_start_date"));
            params.put(allowedExchg);

            JSONObject reqSource = new JSONObject();
            reqSource.put("name", "SIPEndDate");
            reqSource.put("value", getReceivedParams.getStringExtra("sip_end_date"));
            params.put(reqSource);

            JSONObject reqDateTime = new JSONObject();
            reqDateTime.put("name", "SIPAmount");
            reqDateTime.put("value", getReceivedParams.getStringExtra("sip_amount"));
            params.put(reqDateTime);

            JSONObject dealingClientGrName = new JSONObject();
            dealingClientGrName.put("name", "RegistrationAmount");
            dealingClientGrName.put("value", getReceivedParams.getStringExtra("reg_amount"));
            params.put(dealingClientGrName);

            JSONObject dealingBrokerGrName = new JSONObject();
            dealingBrokerGrName.put("name", "RequestUIN");
            dealingBrokerGrName.put("value", getReceivedParams.getStringExtra("unique_id"));
            params.put(dealingBrokerGrName);

            JSONObject OptionName = new JSONObject();
            OptionName.put("name", "Frequency");
            OptionName.put("value", getReceivedParams.getStringExtra("frequency"));
            params.put(OptionName);

            JSONObject respEligibility = new JSONObject();
            respEligibility.put("name", "Period");
            respEligibility.put("value", getReceivedParams.getStringExtra("period"));
            params.put(respEligibility);

            JSONObject investmentType = new JSONObject();
            investmentType.put("name", "Token");
            investmentType.put("value", getReceivedParams.getStringExtra("token"));
            params.put(investmentType);

            JSONObject AddParam = new JSONObject();
            AddParam.put("name", "InvType");
            AddParam.put("value", getReceivedParams.getStringExtra("inv_type"));
            params.put(AddParam);

            JSONObject AddParam1 = new JSONObject();
            AddParam1.put("name", "Addparam1");
            // A fixed "Y" for this request type, not read from the Intent.
            AddParam1.put("value", "Y");
            params.put(AddParam1);


            PaymentRequestTask requestTask = new PaymentRequestTask(PaymentActivityV3.this, baseUrl + "EMandateSDK", params.toString());
            requestTask.execute4();


        } catch (Exception e) {
        }
    }

    /**
     * Builds the REQ_TYPE 1 payload for SavePGSDKDetails. Unlike the other builders, it fills the
     * optional Addparam1 and Addparam2 values with "" when they are absent, and it can append a
     * TransactionType pair as the last entry.
     */
    public final void submitSavePayment(Intent getReceivedParams) {

        try {

            JSONArray params = new JSONArray();

            JSONObject clientCode = new JSONObject();
            clientCode.put("name", "ClientCode");
            clientCode.put("value", getReceivedParams.getStringExtra("client_code"));
            params.put(clientCode);

            JSONObject exchangeSegment = new JSONObject();
            exchangeSegment.put("name", "ExchangeSegment");
            exchangeSegment.put("value", getReceivedParams.getStringExtra("exchg_seg"));
            params.put(exchangeSegment);

            JSONObject amount = new JSONObject();
            amount.put("name", "Amount");
            amount.put("value", getReceivedParams.getStringExtra("amount"));
            params.put(amount);

            JSONObject bankName = new JSONObject();
            bankName.put("name", "BankName");
            bankName.put("value", getReceivedParams.getStringExtra("bank_name"));
            // Keeps the bank for the later navigation checks, as in submitRequestTwo.
            this.bankName = getReceivedParams.getStringExtra("bank_name");
            params.put(bankName);

            JSONObject bankAccNo = new JSONObject();
            bankAccNo.put("name", "BankAccountNumber");
            bankAccNo.put("value", getReceivedParams.getStringExtra("bank_account"));
            params.put(bankAccNo);

            JSONObject reqType = new JSONObject();
            reqType.put("name", "RequestType");
            reqType.put("value", getReceivedParams.getStringExtra("request_type"));
            params.put(reqType);

            JSONObject allowedExchg = new JSONObject();
            allowedExchg.put("name", "AllowedExchanges");
            allowedExchg.put("value", getReceivedParams.getStringExtra("allowed_exchg"));
            params.put(allowedExchg);

            JSONObject reqSource = new JSONObject();
            reqSource.put("name", "ReqSource");
            reqSource.put("value", getReceivedParams.getStringExtra("req_source"));
            params.put(reqSource);

            JSONObject reqDateTime = new JSONObject();
            reqDateTime.put("name", "RequestDateTime");
            reqDateTime.put("value", getReceivedParams.getStringExtra("req_date_time"));
            params.put(reqDateTime);

            JSONObject dealingClientGrName = new JSONObject();
            dealingClientGrName.put("name", "IsRequestValid");
            dealingClientGrName.put("value", getReceivedParams.getStringExtra("is_request_valid"));
            params.put(dealingClientGrName);

            JSONObject dealingBrokerGrName = new JSONObject();
            dealingBrokerGrName.put("name", "RequestUIN");
            dealingBrokerGrName.put("value", getReceivedParams.getStringExtra("unique_id"));
            params.put(dealingBrokerGrName);

            JSONObject tokenCode = new JSONObject();
            tokenCode.put("name", "TokenCode");
            tokenCode.put("value", getReceivedParams.getStringExtra("token"));
            params.put(tokenCode);

            JSONObject isBasket = new JSONObject();
            isBasket.put("name", "IsBasket");
            isBasket.put("value", getReceivedParams.getStringExtra("IsBasket"));
            params.put(isBasket);

            JSONObject AddParam = new JSONObject();
            AddParam.put("name", "Addparam1");
            // The hasExtra guard keeps the value key present: an absent extra becomes "" rather
            // than null, which org.json would drop.
            AddParam.put("value", getReceivedParams.hasExtra("Addparam1") ? getReceivedParams.getStringExtra("Addparam1") : "");
            params.put(AddParam);

            JSONObject AddParam2 = new JSONObject();
            AddParam2.put("name", "Addparam2");
            AddParam2.put("value", getReceivedParams.hasExtra("Addparam2") ? getReceivedParams.getStringExtra("Addparam2") : "");
            params.put(AddParam2);

            // Diet KYC apps also send the transaction type
            try {

                // Both fields come from processIntent. The pair is added only when both are
                // non-empty and appType is Diet KYC or DKYC in any letter case. For example,
                // app_type "dkyc" with transaction_type "SIP" adds
                // {"name":"TransactionType","value":"SIP"}.
                if (!TextUtils.isEmpty(appType) && !TextUtils.isEmpty(transactionType) &&
                        (appType.equalsIgnoreCase("Diet KYC") ||
                                appType.equalsIgnoreCase("DKYC"))) {
                    JSONObject transactionTypeObject = new JSONObject();
                    transactionTypeObject.put("name", "TransactionType");
                    transactionTypeObject.put("value", transactionType);
                    params.put(transactionTypeObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Save-payment requests go to their own endpoint. The shared EMandateSDK endpoint is
            // used by REQ_TYPE 2 and the default branch.
            PaymentRequestTask requestTask = new PaymentRequestTask(PaymentActivityV3.this, baseUrl + "SavePGSDKDetails", params.toString());
            requestTask.execute4();


        } catch (JSONException e) {
        }
    }


    /**
     * Returns the text of the first element named tag at any depth below parent, not only among
     * direct children. item(0) gives null when there is none, and getNodeText turns that null into
     * "".
     */
    public String getChildText(Element parent, String tag) {

        NodeList nodeList = parent.getElementsByTagName(tag);

        Node node = nodeList.item(0);

        return getNodeText(node);

    }

    /**
     * Returns the value of the first TEXT_NODE child, skipping elements, comments and CDATA
     * sections. For example, <Message><!--x-->1001</Message> yields "1001". It returns "" for
     * null, for childless nodes and when there is no text child. Only that first text node is
     * read, so whitespace placed before a nested element is returned instead of any later text.
     */
    public final String getNodeText(Node node) {

        if (node == null || !node.hasChildNodes()) {
            return "";
        }

        Node child = node.getFirstChild();

        while (child != null) {

            if (child.getNodeType() == Node.TEXT_NODE) {

                return child.getNodeValue();
            }

            child = child.getNextSibling();
        }

        return "";
    }

    /**
     * Turns xmlStr into a DOM Document, or returns null for anything that does not parse.
     * handleResponseError uses the null to tell a plain URL reply from an XML error reply.
     */
    public Document parseXml(String xmlStr) {

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

        // Refuse DOCTYPE declarations where the parser supports it
        try {
            // If the parser does not know this feature, the factory keeps its default DOCTYPE
            // handling. When the feature is set, a reply that contains a DOCTYPE fails to parse
            // and is treated as a URL.
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }

        DocumentBuilder dBuilder;
        try {

            dBuilder = dbFactory.newDocumentBuilder();
            InputSource is = new InputSource();
            // Because a character stream is used, the string's characters are parsed as they are,
            // and any encoding named in the XML declaration is not used for decoding.
            is.setCharacterStream(new StringReader(xmlStr));
            return dBuilder.parse(is);

        } catch (ParserConfigurationException | SAXException | IOException e) {
            // Parse and setup failures are not reported. The null return sends handleResponseError
            // down the web-flow path.
            return null;
        }
    }

    /**
     * Inner non-static class, so it can reach the activity's requestHelper and progressBar. It
     * carries the target URL and JSON body of one request. Nothing in this class sets response.
     */
    public class PaymentRequestTask {

        public String url;
        public String body;
        public String response;
        public Context context;

        public PaymentRequestTask(final Context context, final String url, final String body) {
            this.context = context;
            this.url = url;
            this.body = body;
        }

        public void execute4() {

            // Wraps this object in a PaymentV3InitTask and hands it to the helper's main executor.
            // Nothing here waits for it to finish or reports an error back.
            requestHelper.getMainExecutor().execute(new PaymentV3InitTask(this));

        }

        /**
         * Touches a View, so it must be called on the UI thread.
         */
        public final void hideProgress() {
            PaymentActivityV3.this.progressBar.setVisibility(View.GONE);
        }

        /**
         * Touches a View, so it must be called on the UI thread.
         */
        public final void showProgress() {
            PaymentActivityV3.this.progressBar.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows a non-cancelable dialog whose only way out is OK, which finishes the activity without
     * setting a result. Unless a result was set earlier, the caller receives the default
     * RESULT_CANCELED.
     */
    public void showErrorDialog(String message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(PaymentActivityV3.this);
        alert.setTitle(getString(StringIds.header_error));
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(getString(StringIds.text_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing before finish closes the dialog window while the activity is still
                // alive.
                alertDialog.dismiss();
                finish();
            }
        });

        alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Sorts a server reply. If the reply is XML whose first Exception element has non-empty
     * Message text, an error dialog is shown. If the reply does not parse as XML, it is loaded as
     * the payment page URL. If it parses but has no Exception element, or the message is empty,
     * neither a dialog nor the web flow starts.
     */
    public final void handleResponseError(String response) {

        try {

            // A reply that is not XML, such as a plain page URL, skips the checks and goes
            // straight to startWebFlow.
            if (parseXml(response) != null) {
                NodeList rootList = parseXml(response).getElementsByTagName("Exception");

                if (rootList != null) {

                    String exception = "";

                    // Only the first Exception element counts, and its Message is searched at any
                    // depth inside it.
                    if (rootList.getLength() > 0) {

                        Element exceptionParent = (Element) rootList.item(0);

                        exception = getChildText(exceptionParent, "Message");

                    }

                    if (!TextUtils.isEmpty(exception)) {

                        // Codes 1001 and 1011 get a message that puts the app type between two
                        // string resources. For example, app_type "DKYC" shows the start text,
                        // then "DKYC", then the end text.
                        if (exception.equalsIgnoreCase("1001") ||
                                exception.equalsIgnoreCase("1011")) {

                            try {

                                // A missing app type is replaced by the default name with a space
                                // on each side. The value is written back to the appType field, so
                                // later reads see it too.
                                if (appType == null || TextUtils.isEmpty(appType)) {
                                    appType = " Demo Invest ";
                                }

                                showErrorDialog(getString(StringIds.missing_bank_name_mapping_start)
                                        + appType
                                        + getString(StringIds.missing_bank_name_mapping_end));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Any other non-empty exception text gets one generic
                            // missing-parameter message, and the text itself is not shown.
                            showErrorDialog(getString(StringIds.missing_other_parameter));
                        }

                    }

                } else {

                    // With no node list, the reply is treated as a URL, as in the non-XML case.
                    startWebFlow(response);

                }

            } else {

                startWebFlow(response);

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any runtime failure in the checks or while building the dialog falls back to loading
            // the reply as a page.
            startWebFlow(response);
        }
    }


    /**
     * Callback set for the safe-browser library. endUrlReached decodes results or reloads pages,
     * and onTransactionAborted closes the browser and then this activity.
     */
    private BrowserCallback callbacks = new BrowserCallback() {

        @Override
        public void onWebViewReady(WebView webView) {
            String log = "onWebViewReady: " + "url " + webView.getUrl();
        }

        @Override
        public void onPageStarted(WebView webView, String url) {
            super.onPageStarted(webView, url);
        }

        @Override
        public void endUrlReached(final WebView webView, JSONObject url) {

            if (url != null && url.has("url")) {

                try {

                    String endUrl = url.getString("url");

                    // Matches a whole path segment, not a substring; see isVariableExist.
                    if (isVariableExist(endUrl, "EMandateSDK")) {

                        Uri data = Uri.parse(endUrl);

                        String output = "";

                        // res takes precedence over FinEmandateRes when both are present. When
                        // neither has a value, the URL is loaded and output stays "", so none of
                        // the keywords below match.
                        if (!TextUtils.isEmpty(data.getQueryParameter("res"))) {
                            output = PaymentLogUtils.decodeBase64(data.getQueryParameter("res"));
                        } else if (!TextUtils.isEmpty(data.getQueryParameter("FinEmandateRes"))) {
                            output = PaymentLogUtils.decodeBase64(data.getQueryParameter("FinEmandateRes"));
                        } else {
                            loadPage(endUrl);
                        }

                        // The cancel keyword is accepted only on this EMandateSDK branch, not on
                        // the res/Finres branch below.
                        if (PaymentLogUtils.containsIgnoreCase(output, "success") ||
                                PaymentLogUtils.containsIgnoreCase(output, "failure") ||
                                PaymentLogUtils.containsIgnoreCase(output, "pending")
                                || PaymentLogUtils.containsIgnoreCase(output, "cancel")) {

                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("res", output);
                            setResult(RESULT_OK, returnIntent);
                            finish();

                        }

                    } else {
                        // The "res" test searches the whole URL text. A path such as "/resume"
                        // therefore takes the decode branch, while URLs without it are loaded
                        // unless they contain /GetPage.
                        if (!endUrl.contains("res")) {
                            if (!endUrl.contains("/GetPage") && PaymentActivityV3.this != null) {
                                webView.loadUrl(endUrl);
                            }
                        } else {

                            Uri data = Uri.parse(endUrl);

                            String output = "";

                            if (!TextUtils.isEmpty(data.getQueryParameter("res"))) {
                                output = PaymentLogUtils.decodeBase64(data.getQueryParameter("res"));
                            } else if (!TextUtils.isEmpty(data.getQueryParameter("Finres"))) {
                                output = PaymentLogUtils.decodeBase64(data.getQueryParameter("Finres"));
                            } else {
                                loadPage(endUrl);
                            }

                            if (PaymentLogUtils.containsIgnoreCase(output, "success") ||
                                    PaymentLogUtils.containsIgnoreCase(output, "failure") ||
                                    PaymentLogUtils.containsIgnoreCase(output, "pending")) {

                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("res", output);
                                setResult(RESULT_OK, returnIntent);
                                finish();

                            }
                        }
                    }

                    // Reached on every path through the branches above, including after finish(),
                    // because finish() does not return early. A non-empty bank name other than
                    // ICICI, compared whole and case-insensitively, ends with RESULT_CANCELED.
                    // Otherwise the end URL is loaded again.
                    if (!TextUtils.isEmpty(bankName) &&
                            !bankName.equalsIgnoreCase("ICICI")) {

                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_CANCELED, returnIntent);
                        finish();

                    } else if (PaymentActivityV3.this != null) {

                        webView.loadUrl(endUrl);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        @Override
        public void onTransactionAborted(JSONObject url) {

            DortarixSafeBrowser.exit();

            if (!flagRequestTwo) {
                setResult(RESULT_OK, null);
            }

            finish();

        }
    };

    /**
     * Skips null or empty URLs. Each actual load is logged with its URL as step 4.
     */
    public final void loadPage(String pageUrl) {

        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
            PaymentLogUtils.writeLogFile(getApplicationContext(), PaymentLogUtils.formatLogEntry("4) loadUrl", pageUrl), "wealth_sdk_log.txt");
        }
    }

    /**
     * Uses the reply string itself as the first URL to load.
     */
    public final void startWebFlow(String response) {
        setupWebView(response);
    }

    /**
     * Turns on JavaScript, popup windows and zoom, installs the chrome and page clients, and then
     * loads url. The clients are installed before the load so the first navigation is already
     * intercepted. Must run on the UI thread because it touches views.
     */
    public final void setupWebView(final String url) {

        webView.getSettings().setJavaScriptEnabled(true);
        // Multiple-window support together with automatic window opening sends window.open calls
        // from page script to onCreateWindow below.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);

        // One error dialog is created per setup and reused for every load error, so repeated
        // errors update the same dialog instead of stacking new ones.
        final AlertDialog errorDialog = new AlertDialog.Builder(PaymentActivityV3.this).create();

        // The page area takes over from the waiting label once a URL is about to load.
        waitText.setVisibility(View.GONE);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // A popup gets a child WebView added inside the current one. Passing it back
                // through the WebViewTransport message makes it the target of the new window, and
                // returning true tells the WebView that a window was created.
                WebView newWebView = new WebView(PaymentActivityV3.this);
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setSupportZoom(true);
                newWebView.getSettings().setBuiltInZoomControls(true);
                newWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                newWebView.getSettings().setSupportMultipleWindows(true);
                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                // The popup uses a PaymentV3WebViewClient built from this chrome client, not the
                // intercepting client below.
                newWebView.setWebViewClient(new PaymentV3WebViewClient(this));

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                if (PaymentActivityV3.this != null) {

                    errorDialog.setTitle(PaymentActivityV3.this.getString(StringIds.header_error));
                    errorDialog.setMessage(description);
                    errorDialog.setButton(PaymentActivityV3.this.getString(StringIds.text_ok), new PaymentV3CancelListener(this));
                    errorDialog.show();

                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                waitText.setVisibility(View.GONE);

                // EMandateSDK path segment: the same decoding as endUrlReached. A matching keyword
                // returns the decoded text as "res" with RESULT_OK.
                if (isVariableExist(url, "EMandateSDK")) {

                    String log = "shouldOverrideUrlLoading: " + "isVariableExist is true for : " + url;
                    Uri data = Uri.parse(url);

                    String output = "";

                    if (!TextUtils.isEmpty(data.getQueryParameter("res"))) {
                        output = PaymentLogUtils.decodeBase64(data.getQueryParameter("res"));
                    } else if (!TextUtils.isEmpty(data.getQueryParameter("FinEmandateRes"))) {
                        output = PaymentLogUtils.decodeBase64(data.getQueryParameter("FinEmandateRes"));
                    } else {
                        loadPage(url);
                    }

                    if (PaymentLogUtils.containsIgnoreCase(output, "success") ||
                            PaymentLogUtils.containsIgnoreCase(output, "failure") ||
                            PaymentLogUtils.containsIgnoreCase(output, "f") ||
                            PaymentLogUtils.containsIgnoreCase(output, "pending") ||
                            PaymentLogUtils.containsIgnoreCase(output, "cancel")) {

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("res", output);
                        setResult(RESULT_OK, returnIntent);
                        finish();

                        return true;

                    } else if (!TextUtils.isEmpty(bankName) &&
                            !PaymentLogUtils.containsIgnoreCase(bankName, "ICICI")) {

                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_CANCELED, returnIntent);
                        finish();

                        return true;

                    } else if (PaymentActivityV3.this != null) {

                        // Otherwise the EMandateSDK URL is loaded explicitly into the requesting
                        // view.
                        view.loadUrl(url);
                        return true;

                    } else {

                        return true;

                    }

                } else {

                    // Substring test on the whole URL, so "res" also matches words such as
                    // "address" or "resume" anywhere in it.
                    if (url.contains("res")) {

                        Uri data = Uri.parse(url);

                        String output = "";

                        if (!TextUtils.isEmpty(data.getQueryParameter("res"))) {
                            output = PaymentLogUtils.decodeBase64(data.getQueryParameter("res"));
                        } else if (!TextUtils.isEmpty(data.getQueryParameter("Finres"))) {
                            output = PaymentLogUtils.decodeBase64(data.getQueryParameter("Finres"));
                        } else {
                            loadPage(url);
                        }

                        // This branch has no cancel keyword, and a matching result finishes with
                        // the decoded text.
                        if (PaymentLogUtils.containsIgnoreCase(output, "success") || PaymentLogUtils.containsIgnoreCase(output, "failure") ||
                                PaymentLogUtils.containsIgnoreCase(output, "pending")) {

                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("res", output);
                            setResult(RESULT_OK, returnIntent);
                            finish();

                        }

                        // Returns true whether or not a result matched. When res and Finres were
                        // both empty, loadPage above has already loaded the URL.
                        return true;

                    } else if (url.contains("/GetPage")) {

                        // /GetPage URLs are dropped: they are neither loaded nor reported.
                        return true;

                    } else if (PaymentActivityV3.this != null) {

                        // Any other URL is loaded explicitly into the same view.
                        view.loadUrl(url);
                        return true;
                    } else {
                        return true;
                    }
                }
            }

        });

        loadPage(url);
    }

    /**
     * Returns true when any path segment of url equals variableToSearch, ignoring case and
     * surrounding spaces. Host and query are not searched. For example,
     * "/sdk/api/EMandateSDK?res=x" splits into "", "sdk", "api" and "EMandateSDK" and matches,
     * while "?page=EMandateSDK" does not. Empty arguments give false.
     */
    public final boolean isVariableExist(String url, String variableToSearch) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(variableToSearch)) return false;

        URI uri = null;
        try {
            // java.net.URI is stricter than android.net.Uri. Spaces or other illegal characters
            // raise URISyntaxException, which leaves uri null and makes the result false.
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (url != null && uri != null) {

            // A URI with no path, such as an opaque mailto: URI, gets null from getPath and is
            // treated as an empty path.
            String[] segments = (uri.getPath() == null ? "" : uri.getPath()).split("/");

            if (segments != null && segments.length > 0) {

                for (String seg : segments) {

                    String log = "isVariableExist: " + "segments : " + seg;
                }

                for (String seg : segments) {

                    // Empty segments, such as the one before the leading slash, are skipped before
                    // comparing.
                    if (!TextUtils.isEmpty(seg) && seg.trim().toLowerCase().equalsIgnoreCase(variableToSearch.trim().toLowerCase())) {
                        return true;
                    }
                }

            } else {

                return false;

            }

        } else {
            return false;
        }

        return false;
    }

    @Override
    public void onBackPressed() {

        // Back never closes the screen directly. It opens the cancel confirmation, and the
        // activity finishes only if building that dialog throws.
        try {

            showCancelDialog();

        } catch (Exception e) {

            finish();

        }

    }

    /**
     * Builds a fresh title-less dialog from the dialog_cancellation layout on each call and stores
     * it in cancelDialog before wiring three actions: yes, no and continue.
     */
    public final Dialog showCancelDialog() {
        cancelDialog = new Dialog(PaymentActivityV3.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.dialog_cancellation, null);
        LinearLayout llCancelYes = view.findViewById(ViewIds.ll_cancel_yes);
        LinearLayout llCancelNo = view.findViewById(ViewIds.ll_cancel_no);
        AppCompatTextView continueString = view.findViewById(ViewIds.cancel_continue);

        llCancelYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();

                // Yes returns a Pending result only for REQ_TYPE 4, reusing the launching Intent
                // with all its extras as the result data. Other types finish with whatever result
                // was set before, or RESULT_CANCELED if none was.
                if (reqType.equalsIgnoreCase("4")) {
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("res", "Pending");
                    setResult(RESULT_OK, returnIntent);
                }
                finish();

            }
        });

        llCancelNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No just closes the dialog and leaves the payment page as it was.
                cancelDialog.dismiss();
            }
        });

        continueString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue always reports Pending with RESULT_OK and a fresh Intent, whatever the
                // request type.
                cancelDialog.dismiss();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("res", "Pending");
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });


        // requestWindowFeature must be called before setContentView, or Android throws.
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(view);
        // Layout is applied after the content is set: the width fills the screen and the height
        // wraps the inflated view.
        cancelDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelDialog.show();

        return cancelDialog;
    }

    /**
     * Safely reads a string extra from the intent.
     * Returns the extra value if present, otherwise an empty string.
     */
    public final String getStringExtraOrEmpty(Intent intent, String key) {
        // hasExtra is also true for a key mapped to a non-String value, and in that case
        // getStringExtra returns null.
        if (intent != null && intent.hasExtra(key)) {
            return intent.getStringExtra(key);
        }
        return "";
    }

    /**
     * Builds the 12-pair REQ_TYPE 4 insurance payload and posts it to SaveInsSDKDetails on the
     * insurance base URL. Extras are read under the same capitalised keys as the pair names, and
     * absent ones are sent as "". The bankName field is not set here.
     */
    public final void submitInsuranceDetails(Intent intent) {

        JSONArray params = new JSONArray();

        try {
            JSONObject clientCode = new JSONObject();
            clientCode.put("name", "ClientCode");
            clientCode.put("value", getStringExtraOrEmpty(intent, "ClientCode"));
            params.put(clientCode);

            JSONObject bankName = new JSONObject();
            bankName.put("name", "BankName");
            bankName.put("value", getStringExtraOrEmpty(intent, "BankName"));
            params.put(bankName);

            JSONObject bankAccountNo = new JSONObject();
            bankAccountNo.put("name", "BankAccountNo");
            bankAccountNo.put("value", getStringExtraOrEmpty(intent, "BankAccountNo"));
            params.put(bankAccountNo);

            JSONObject insName = new JSONObject();
            insName.put("name", "InsName");
            insName.put("value", getStringExtraOrEmpty(intent, "InsName"));
            params.put(insName);

            JSONObject insTypeName = new JSONObject();
            insTypeName.put("name", "InsTypeName");
            insTypeName.put("value", getStringExtraOrEmpty(intent, "InsTypeName"));
            params.put(insTypeName);

            JSONObject amount = new JSONObject();
            amount.put("name", "Amount");
            amount.put("value", getStringExtraOrEmpty(intent, "Amount"));
            params.put(amount);

            JSONObject reqSource = new JSONObject();
            reqSource.put("name", "ReqSource");
            reqSource.put("value", getStringExtraOrEmpty(intent, "ReqSource"));
            params.put(reqSource);

            JSONObject requestType = new JSONObject();
            requestType.put("name", "RequestType");
            requestType.put("value", getStringExtraOrEmpty(intent, "RequestType"));
            params.put(requestType);

            JSONObject requestUin = new JSONObject();
            requestUin.put("name", "RequestUIN");
            requestUin.put("value", getStringExtraOrEmpty(intent, "RequestUIN"));
            params.put(requestUin);

            JSONObject quotationNo = new JSONObject();
            quotationNo.put("name", "QuotationNo");
            quotationNo.put("value", getStringExtraOrEmpty(intent, "QuotationNo"));
            params.put(quotationNo);

            JSONObject mobileNo = new JSONObject();
            mobileNo.put("name", "MobileNo");
            mobileNo.put("value", getStringExtraOrEmpty(intent, "MobileNo"));
            params.put(mobileNo);

            JSONObject emailId = new JSONObject();
            emailId.put("name", "EmailID");
            emailId.put("value", getStringExtraOrEmpty(intent, "EmailID"));
            params.put(emailId);

            // Built with the base URL that processIntent replaced for REQ_TYPE 4.
            PaymentRequestTask requestTask = new PaymentRequestTask(PaymentActivityV3.this, baseUrl + "SaveInsSDKDetails", params.toString());
            requestTask.execute4();

        } catch (Exception e) {
            // Failures are printed to the stack trace, and no request is sent.
            e.printStackTrace();
        }

    }

}
