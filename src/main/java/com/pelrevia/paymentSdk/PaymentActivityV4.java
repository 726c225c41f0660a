/*
 * Runs a server-backed payment flow inside one activity. onCreate reads the launching intent, and
 * processIntent picks one of three name/value JSON payloads by REQ_TYPE and hands it to
 * RequestTask, which submits a PaymentV4SetupTask to the shared executor. A server reply passed to
 * processResponse takes one of three routes: an XML Exception element shows an error dialog, a
 * reply holding a marker substring launches PaymentActivity for a result, and any other reply is
 * loaded as a URL in the WebView. Both the WebView's URL interception and onActivityResult decode
 * a base64 "res" query parameter into pipe-separated fields and return them with setResult before
 * finishing. bankName, filled by two of the request builders, decides whether an unmatched
 * redirect is followed or ends the activity as cancelled.
 */
package com.pelrevia.paymentSdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.dortarix.godel.PaymentActivity;

import payment.internal.PaymentV4WebViewClient;
import payment.internal.PaymentV4CancelListener;
import app.ui.ids.ViewIds;
import payment.internal.LayoutIds;
import payment.internal.StringIds;
import payment.internal.PaymentV4SetupTask;
import payment.net.async.ThreadPools;
import payment.internal.PaymentLogUtils;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;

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

public class PaymentActivityV4 extends AppCompatActivity {

    /**
     * Main WebView, looked up in onCreate and set up by configureWebView. It stays null until
     * onCreate runs, so loadPage and configureWebView must not be called earlier.
     */
    public WebView webView;

    /**
     * Shown and hidden only through RequestTask's showProgressBar and hideProgressBar, which read
     * it at call time, so it must be set in onCreate before any request starts.
     */
    public ProgressBar progressBar;
    /**
     * Holds the most recent dialog built by showCancelDialog or showError. Their button handlers
     * dismiss through this field at click time, so building a second dialog repoints it to the
     * newer one.
     */
    public AlertDialog alertDialog;

    /**
     * Static, so every instance shares it. The same value tags the startActivityForResult call in
     * launchDortarix and filters replies in onActivityResult.
     */
    public static int requestCode = 100;

    /**
     * Set in processIntent before any request is built. Each post method appends a bare endpoint
     * name with no separator, so the base value has to end in a slash.
     */
    public String baseUrl;
    /**
     * Set only by postPaymentDetails and postEMandateRequest, so it stays null on the IPO path.
     * TextUtils.isEmpty treats null as empty, so redirects on that path are always followed.
     */
    public String bankName;

    /**
     * Hidden when the WebView is configured and again on every intercepted URL load.
     */
    public TextView waitText;

    /**
     * Shared executor that RequestTask.execute5 submits work to.
     */
    public ThreadPools executor;

    {
        // Built in an instance initializer, so it exists before onCreate and before any
        // RequestTask can call execute5.
        this.executor = new ThreadPools();
    }

    /**
     * Reads the launching intent and dispatches exactly one request. URL_TYPE and REQ_TYPE are
     * required, because equalsIgnoreCase is called directly on their values.
     */
    public final void processIntent() {
        Intent localIntent = getIntent();

        // A URL_TYPE of "LIVE", in any letter case, selects the production base; every other value
        // selects the test base.
        baseUrl = localIntent.getStringExtra("URL_TYPE").equalsIgnoreCase("LIVE") ? "https://live.payment.example/sdk/pgsdk.svc/api/" : "https://uat.payment.example/pgsdk.svc/api/";

        String sdkRequestType = localIntent.getStringExtra("REQ_TYPE");

        // REQ_TYPE "1" posts payment details and "2" posts an e-mandate. Every other value,
        // including an empty string, falls through to the IPO request.
        if (sdkRequestType.equalsIgnoreCase("1")) {
            postPaymentDetails(localIntent);
        } else if (sdkRequestType.equalsIgnoreCase("2")) {
            postEMandateRequest(localIntent);
        } else {
            postIpoRequest(localIntent);
        }

        // Logged after the request has been handed to the executor, so it does not show whether
        // the request succeeded.
        PaymentLogUtils.writeLogFile(this.getApplicationContext(), PaymentLogUtils.formatLogEntry("Bundle Extracted", ""), "wealth_sdk_log.txt");
    }

    /**
     * Builds an ordered JSON array of {"name","value"} objects from intent extras and posts it to
     * SavePGSDKDetails. Android's org.json drops the key when put gets a null value, so a missing
     * extra leaves an object that has only "name". A JSONException is swallowed and then nothing
     * is sent.
     */
    public final void postPaymentDetails(Intent localIntent) {
        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonClientCode = new JSONObject();
            jsonClientCode.put("name", "ClientCode");
            jsonClientCode.put("value", localIntent.getStringExtra("client_code"));
            jsonArray.put(jsonClientCode);

            JSONObject jsonExchgSeg = new JSONObject();
            jsonExchgSeg.put("name", "ExchangeSegment");
            jsonExchgSeg.put("value", localIntent.getStringExtra("exchg_seg"));
            jsonArray.put(jsonExchgSeg);

            JSONObject jsonAmount = new JSONObject();
            jsonAmount.put("name", "Amount");
            jsonAmount.put("value", localIntent.getStringExtra("amount"));
            jsonArray.put(jsonAmount);

            JSONObject jsonBankName = new JSONObject();
            jsonBankName.put("name", "BankName");
            jsonBankName.put("value", localIntent.getStringExtra("bank_name"));
            // Stored for the redirect checks in shouldOverrideUrlLoading and onActivityResult.
            bankName = localIntent.getStringExtra("bank_name");
            jsonArray.put(jsonBankName);

            JSONObject jsonBankAccountNumber = new JSONObject();
            jsonBankAccountNumber.put("name", "BankAccountNumber");
            jsonBankAccountNumber.put("value", localIntent.getStringExtra("bank_account"));
            jsonArray.put(jsonBankAccountNumber);

            JSONObject jsonRequestType = new JSONObject();
            jsonRequestType.put("name", "RequestType");
            jsonRequestType.put("value", localIntent.getStringExtra("request_type"));
            jsonArray.put(jsonRequestType);

            JSONObject jsonAllowedExchg = new JSONObject();
            jsonAllowedExchg.put("name", "AllowedExchanges");
            jsonAllowedExchg.put("value", localIntent.getStringExtra("allowed_exchg"));
            jsonArray.put(jsonAllowedExchg);

            JSONObject jsonReqSource = new JSONObject();
            jsonReqSource.put("name", "ReqSource");
            jsonReqSource.put("value", localIntent.getStringExtra("req_source"));
            jsonArray.put(jsonReqSource);

            JSONObject jsonRequestDate = new JSONObject();
            jsonRequestDate.put("name", "RequestDateTime");
            jsonRequestDate.put("value", localIntent.getStringExtra("req_date_time"));
            jsonArray.put(jsonRequestDate);

            JSONObject jsonIsRequestValid = new JSONObject();
            jsonIsRequestValid.put("name", "IsRequestValid");
            jsonIsRequestValid.put("value", localIntent.getStringExtra("is_request_valid"));
            jsonArray.put(jsonIsRequestValid);

            JSONObject jsonRequestUIN = new JSONObject();
            jsonRequestUIN.put("name", "RequestUIN");
            jsonRequestUIN.put("value", localIntent.getStringExtra("unique_id"));
            jsonArray.put(jsonRequestUIN);

            JSONObject jsonTokenCode = new JSONObject();
            jsonTokenCode.put("name", "TokenCode");
            jsonTokenCode.put("value", localIntent.getStringExtra("token"));
            jsonArray.put(jsonTokenCode);


            JSONObject jsonIsBasket = new JSONObject();
            jsonIsBasket.put("name", "IsBasket");
            jsonIsBasket.put("value", localIntent.getStringExtra("IsBasket"));
            jsonArray.put(jsonIsBasket);

            JSONObject jsonAddparam1 = new JSONObject();
            jsonAddparam1.put("name", "Addparam1");
            // The hasExtra check means a missing Addparam1 is sent as an empty string rather than
            // as an object without "value". Addparam2 is handled the same way.
            jsonAddparam1.put("value", localIntent.hasExtra("Addparam1") ? localIntent.getStringExtra("Addparam1") : "");
            jsonArray.put(jsonAddparam1);

            JSONObject jsonAddparam2 = new JSONObject();
            jsonAddparam2.put("name", "Addparam2");
            jsonAddparam2.put("value", localIntent.hasExtra("Addparam2") ? localIntent.getStringExtra("Addparam2") : "");
            jsonArray.put(jsonAddparam2);

            JSONObject jsonAddparam4 = new JSONObject();
            jsonAddparam4.put("name", "Addparam4");
            // Addparam4 does not come from the intent; it is always sent as "Y".
            jsonAddparam4.put("value", "Y");
            jsonArray.put(jsonAddparam4);

            // The endpoint is baseUrl followed directly by "SavePGSDKDetails", and RequestTask
            // carries the serialized array as its payload.
            new RequestTask(this, baseUrl + "SavePGSDKDetails", jsonArray.toString()).execute5();

        } catch (JSONException localJSONException) {
        }
    }

    /**
     * Builds the IPO payload the same way and posts it to IPOSDK. Several extra keys here differ
     * from the other builders for the same server field, for example bankAccountNum instead of
     * bank_account. This path never sets bankName.
     */
    public final void postIpoRequest(Intent localIntent) {
        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject jsonObjectClientCode = new JSONObject();
            jsonObjectClientCode.put("name", "ClientCode");
            jsonObjectClientCode.put("value", localIntent.getStringExtra("client_code"));
            jsonArray.put(jsonObjectClientCode);

            JSONObject jsonObjectClientName = new JSONObject();
            jsonObjectClientName.put("name", "ClientName");
            jsonObjectClientName.put("value", localIntent.getStringExtra("clientName"));
            jsonArray.put(jsonObjectClientName);

            JSONObject jsonObjectPanNo = new JSONObject();
            jsonObjectPanNo.put("name", "PANNo");
            jsonObjectPanNo.put("value", localIntent.getStringExtra("panNo"));
            jsonArray.put(jsonObjectPanNo);

            JSONObject jsonObjectDmatAcNo = new JSONObject();
            jsonObjectDmatAcNo.put("name", "DematAccountNo");
            jsonObjectDmatAcNo.put("value", localIntent.getStringExtra("dematAccountNo"));
            jsonArray.put(jsonObjectDmatAcNo);

            JSONObject jsonObjectTransType = new JSONObject();
            jsonObjectTransType.put("name", "TransactionType");
            jsonObjectTransType.put("value", localIntent.getStringExtra("transaction_type"));
            jsonArray.put(jsonObjectTransType);

            JSONObject jsonObjectIpoCode = new JSONObject();
            jsonObjectIpoCode.put("name", "IPOCode");
            jsonObjectIpoCode.put("value", localIntent.getStringExtra("ipo_code"));
            jsonArray.put(jsonObjectIpoCode);

            JSONObject jsonObjectIpoName = new JSONObject();
            jsonObjectIpoName.put("name", "IPOName");
            jsonObjectIpoName.put("value", localIntent.getStringExtra("ipo_name"));
            jsonArray.put(jsonObjectIpoName);

            JSONObject jsonObjectIpoType = new JSONObject();
            jsonObjectIpoType.put("name", "IPOType");
            jsonObjectIpoType.put("value", localIntent.getStringExtra("ipoType"));
            jsonArray.put(jsonObjectIpoType);

            JSONObject jsonObjectProduct = new JSONObject();
            jsonObjectProduct.put("name", "Product");
            jsonObjectProduct.put("value", localIntent.getStringExtra("product"));
            jsonArray.put(jsonObjectProduct);

            JSONObject jsonObjectBankName = new JSONObject();
            jsonObjectBankName.put("name", "BankName");
            jsonObjectBankName.put("value", localIntent.getStringExtra("bank_name"));
            jsonArray.put(jsonObjectBankName);

            JSONObject jsonObjectBankAcNo = new JSONObject();
            jsonObjectBankAcNo.put("name", "BankAccountNumber");
            jsonObjectBankAcNo.put("value", localIntent.getStringExtra("bankAccountNum"));
            jsonArray.put(jsonObjectBankAcNo);

            // Bid, Lotsize, Qty, Discount and Amt each come as three numbered entries, 1 to 3.
            // Each entry reads its own numbered intent extra.
            JSONObject jsonObjectBid1 = new JSONObject();
            jsonObjectBid1.put("name", "Bid1");
            jsonObjectBid1.put("value", localIntent.getStringExtra("bid1"));
            jsonArray.put(jsonObjectBid1);

            JSONObject jsonObjectBid2 = new JSONObject();
            jsonObjectBid2.put("name", "Bid2");
            jsonObjectBid2.put("value", localIntent.getStringExtra("bid2"));
            jsonArray.put(jsonObjectBid2);

            JSONObject jsonObjectBid3 = new JSONObject();
            jsonObjectBid3.put("name", "Bid3");
            jsonObjectBid3.put("value", localIntent.getStringExtra("bid3"));
            jsonArray.put(jsonObjectBid3);

            JSONObject jsonObjectLotSize1 = new JSONObject();
            jsonObjectLotSize1.put("name", "Lotsize1");
            jsonObjectLotSize1.put("value", localIntent.getStringExtra("lotSize1"));
            jsonArray.put(jsonObjectLotSize1);

            JSONObject jsonObjectLotSize2 = new JSONObject();
            jsonObjectLotSize2.put("name", "Lotsize2");
            jsonObjectLotSize2.put("value", localIntent.getStringExtra("lotSize2"));
            jsonArray.put(jsonObjectLotSize2);

            JSONObject jsonObjectLotSize3 = new JSONObject();
            jsonObjectLotSize3.put("name", "Lotsize3");
            jsonObjectLotSize3.put("value", localIntent.getStringExtra("lotSize3"));
            jsonArray.put(jsonObjectLotSize3);

            JSONObject jsonObjectQty1 = new JSONObject();
            jsonObjectQty1.put("name", "Qty1");
            jsonObjectQty1.put("value", localIntent.getStringExtra("quantity1"));
            jsonArray.put(jsonObjectQty1);

            JSONObject jsonObjectQty2 = new JSONObject();
            jsonObjectQty2.put("name", "Qty2");
            jsonObjectQty2.put("value", localIntent.getStringExtra("quantity2"));
            jsonArray.put(jsonObjectQty2);

            JSONObject jsonObjectQty3 = new JSONObject();
            jsonObjectQty3.put("name", "Qty3");
            jsonObjectQty3.put("value", localIntent.getStringExtra("quantity3"));
            jsonArray.put(jsonObjectQty3);

            JSONObject jsonObjectDiscount1 = new JSONObject();
            jsonObjectDiscount1.put("name", "Discount1");
            jsonObjectDiscount1.put("value", localIntent.getStringExtra("discount1"));
            jsonArray.put(jsonObjectDiscount1);

            JSONObject jsonObjectDiscount2 = new JSONObject();
            jsonObjectDiscount2.put("name", "Discount2");
            jsonObjectDiscount2.put("value", localIntent.getStringExtra("discount2"));
            jsonArray.put(jsonObjectDiscount2);

            JSONObject jsonObjectDiscount3 = new JSONObject();
            jsonObjectDiscount3.put("name", "Discount3");
            jsonObjectDiscount3.put("value", localIntent.getStringExtra("discount3"));
            jsonArray.put(jsonObjectDiscount3);

            JSONObject jsonObjectAmount1 = new JSONObject();
            jsonObjectAmount1.put("name", "Amt1");
            jsonObjectAmount1.put("value", localIntent.getStringExtra("amnt1"));
            jsonArray.put(jsonObjectAmount1);

            JSONObject jsonObjectAmount2 = new JSONObject();
            jsonObjectAmount2.put("name", "Amt2");
            jsonObjectAmount2.put("value", localIntent.getStringExtra("amnt2"));
            jsonArray.put(jsonObjectAmount2);

            JSONObject jsonObjectAmount3 = new JSONObject();
            jsonObjectAmount3.put("name", "Amt3");
            jsonObjectAmount3.put("value", localIntent.getStringExtra("amnt3"));
            jsonArray.put(jsonObjectAmount3);

            JSONObject jsonObjectIsCutOff = new JSONObject();
            jsonObjectIsCutOff.put("name", "IsCutOff");
            jsonObjectIsCutOff.put("value", localIntent.getStringExtra("is_cut_off"));
            jsonArray.put(jsonObjectIsCutOff);

            JSONObject jsonObjectFinalAmount = new JSONObject();
            jsonObjectFinalAmount.put("name", "FinalAmount");
            jsonObjectFinalAmount.put("value", localIntent.getStringExtra("finalAmount"));
            jsonArray.put(jsonObjectFinalAmount);

            JSONObject jsonObjectReqType = new JSONObject();
            jsonObjectReqType.put("name", "RequestType");
            jsonObjectReqType.put("value", localIntent.getStringExtra("request_type"));
            jsonArray.put(jsonObjectReqType);

            JSONObject jsonObjectIsRequestValid = new JSONObject();
            jsonObjectIsRequestValid.put("name", "IsRequestValid");
            jsonObjectIsRequestValid.put("value", localIntent.getStringExtra("is_request_valid"));
            jsonArray.put(jsonObjectIsRequestValid);

            JSONObject jsonObjectMktPrice = new JSONObject();
            jsonObjectMktPrice.put("name", "MarketPrice");
            jsonObjectMktPrice.put("value", localIntent.getStringExtra("marketPrize"));
            jsonArray.put(jsonObjectMktPrice);

            JSONObject jsonObjectRequestUin = new JSONObject();
            jsonObjectRequestUin.put("name", "RequestUIN");
            jsonObjectRequestUin.put("value", localIntent.getStringExtra("reqUin"));
            jsonArray.put(jsonObjectRequestUin);

            JSONObject jsonObjectBankRefNo = new JSONObject();
            jsonObjectBankRefNo.put("name", "BankRefNo");
            jsonObjectBankRefNo.put("value", localIntent.getStringExtra("bankRefNum"));
            jsonArray.put(jsonObjectBankRefNo);


            JSONObject jsonObjectIPOSource = new JSONObject();
            jsonObjectIPOSource.put("name", "IPOSource");
            jsonObjectIPOSource.put("value", localIntent.getStringExtra("IPOSource"));
            jsonArray.put(jsonObjectIPOSource);

            // Posted to baseUrl + "IPOSDK". A JSONException above skips the post entirely.
            new RequestTask(this, baseUrl + "IPOSDK", jsonArray.toString()).execute5();

        } catch (JSONException e) {
        }
    }

    /**
     * Builds the e-mandate payload and posts it to EMandateSDK. The token is sent under the name
     * "Token", not the "TokenCode" used for payment details. Any Exception, not only
     * JSONException, is swallowed and then nothing is sent.
     */
    public final void postEMandateRequest(Intent localIntent) {
        try {
            JSONArray jsonArray = new JSONArray();

            JSONObject clientCode = new JSONObject();
            clientCode.put("name", "ClientCode");
            clientCode.put("value", localIntent.getStringExtra("client_code"));
            jsonArray.put(clientCode);

            JSONObject exchangeSegment = new JSONObject();
            exchangeSegment.put("name", "ExchangeSegment");
            exchangeSegment.put("value", localIntent.getStringExtra("exchg_seg"));
            jsonArray.put(exchangeSegment);

            JSONObject jsonGroupId = new JSONObject();
            jsonGroupId.put("name", "GroupID");
            jsonGroupId.put("value", localIntent.getStringExtra("group_id"));
            jsonArray.put(jsonGroupId);

            JSONObject jsonBankName = new JSONObject();
            jsonBankName.put("name", "BankName");
            jsonBankName.put("value", localIntent.getStringExtra("bank_name"));
            // Sets bankName, the same as the payment-details path.
            bankName = localIntent.getStringExtra("bank_name");
            jsonArray.put(jsonBankName);

            JSONObject jsonBankAccountNumber = new JSONObject();
            jsonBankAccountNumber.put("name", "BankAccountNumber");
            jsonBankAccountNumber.put("value", localIntent.getStringExtra("bank_account"));
            jsonArray.put(jsonBankAccountNumber);

            JSONObject jsonRequestType = new JSONObject();
            jsonRequestType.put("name", "RequestType");
            jsonRequestType.put("value", localIntent.getStringExtra("request_type"));
            jsonArray.put(jsonRequestType);

            JSONObject sipStartDate = new JSONObject();
            sipStartDate.put("name", "SIPStartDate");
            sipStartDate.put("value", localIntent.getStringExtra("sip_start_date"));
            jsonArray.put(sipStartDate);

            JSONObject sipEndDate = new JSONObject();
            sipEndDate.put("name", "SIPEndDate");
            sipEndDate.put("value", localIntent.getStringExtra("sip_end_date"));
            jsonArray.put(sipEndDate);

            JSONObject sipAmount = new JSONObject();
            sipAmount.put("name", "SIPAmount");
            sipAmount.put("value", localIntent.getStringExtra("sip_amount"));
            jsonArray.put(sipAmount);

            JSONObject registrationAmount = new JSONObject();
            registrationAmount.put("name", "RegistrationAmount");
            registrationAmount.put("value", localIntent.getStringExtra("reg_amount"));
            jsonArray.put(registrationAmount);

            JSONObject jsonRequestUin = new JSONObject();
            jsonRequestUin.put("name", "RequestUIN");
            jsonRequestUin.put("value", localIntent.getStringExtra("unique_id"));
            jsonArray.put(jsonRequestUin);

            JSONObject jsonFrequency = new JSONObject();
            jsonFrequency.put("name", "Frequency");
            jsonFrequency.put("value", localIntent.getStringExtra("frequency"));
            jsonArray.put(jsonFrequency);

            JSONObject jsonPeriod = new JSONObject();
            jsonPeriod.put("name", "Period");
            jsonPeriod.put("value", localIntent.getStringExtra("period"));
            jsonArray.put(jsonPeriod);

            JSONObject tokenCode = new JSONObject();
            tokenCode.put("name", "Token");
            tokenCode.put("value", localIntent.getStringExtra("token"));
            jsonArray.put(tokenCode);

            JSONObject invType = new JSONObject();
            invType.put("name", "InvType");
            invType.put("value", localIntent.getStringExtra("inv_type"));
            jsonArray.put(invType);

            // A result from this flow is recognized later by the EMandateSDK path segment in
            // hasUrlSegment.
            new RequestTask(this, baseUrl + "EMandateSDK", jsonArray.toString()).execute5();
        } catch (Exception localJSONException) {
        }
    }

    /**
     * getElementsByTagName searches all descendants in document order, so this reads the first
     * matching element at any depth. When nothing matches, item(0) is null and getNodeText returns
     * "".
     */
    public String getChildText(Element element, String tagName) {
        Node child = element.getElementsByTagName(tagName).item(0);
        return this.getNodeText(child);
    }

    /**
     * Returns the value of the first direct text child, or "" when the node is null or has no
     * children.
     */
    public final String getNodeText(Node nodeReply) {
        if (nodeReply == null || !nodeReply.hasChildNodes()) {
            return "";
        }

        // Only direct children are scanned. For <Message>1001</Message> the loop returns "1001".
        // For <Message><b>x</b></Message> it returns "", because the text sits one level deeper
        // and CDATA nodes are not TEXT_NODE.
        for (Node node = nodeReply.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.TEXT_NODE) {
                return node.getNodeValue();
            }
        }
        return "";
    }

    /**
     * Routes a raw server reply. A reply that does not parse as XML makes parseXml return null and
     * goes straight to handleResponse. An XML reply containing an Exception element ends in an
     * error dialog or nothing.
     */
    public final void processResponse(String response) {
        try {
            if (parseXml(response) != null) {
                NodeList errorNodes = parseXml(response).getElementsByTagName("Exception");

                if (errorNodes != null && errorNodes.getLength() > 0) {
                    // Reads the first Message element found anywhere under the first Exception
                    // element.
                    String exceptionMessage = errorNodes.getLength() > 0 ? getChildText((Element) errorNodes.item(0),  "Message") : "";

                    if (!TextUtils.isEmpty(exceptionMessage)) {
                        // A Message of "1011" gives false here and shows the bank-name-mapping
                        // text. A Message of "5000" gives true and shows the
                        // missing-other-parameter text. The comparison ignores letter case.
                        boolean isErrorNotIgnorable = !exceptionMessage.equalsIgnoreCase("1001") && !exceptionMessage.equalsIgnoreCase("1011");

                        showError(getString(isErrorNotIgnorable ? StringIds.missing_other_parameter : StringIds.missing_bank_name_mapping_ab));
                    }
                    // Returns whenever an Exception element is present, so such a reply is never
                    // loaded even when its Message is empty.
                    return;
                }
            }

            handleResponse(response);
        } catch (Exception e) {
            e.printStackTrace();

            // Any exception during the XML checks still sends the reply on to handleResponse.
            handleResponse(response);
        }
    }

    /**
     * The substring test is case-sensitive. A match hands the reply to launchDortarix, and
     * everything else is treated as the URL to open in the WebView.
     */
    public final void handleResponse(String response) {
        if (response.contains("dortarix")) {
            // Trimmed so that surrounding whitespace does not end up in the first or last
            // pipe-separated field.
            launchDortarix(response.trim());
        } else {
            configureWebView(response);
        }
    }

    /**
     * Parses a string into a DOM Document, or returns null on any parse failure. A plain URL
     * string, for example, fails with SAXException and yields null.
     */
    public Document parseXml(String nodeList) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // Rejects DOCTYPE declarations where the parser supports this feature. A parser
            // without it keeps parsing with default settings.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // parser does not support this feature
        }
        // The factory keeps its default non-namespace-aware setting, so tag lookups match the
        // literal element name, including any prefix.
        DocumentBuilder builder = null;
        InputSource is = null;
        try {
            builder = factory.newDocumentBuilder();
            is = new InputSource();
            is.setCharacterStream(new StringReader(nodeList));

            return builder.parse(is);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            return null;
        }
    }

    /**
     * Splits the reply on "|" and fills the launch bundle from fixed positions. At least seven
     * fields are needed, because index 6 is read. A shorter reply throws
     * ArrayIndexOutOfBoundsException, which is caught, and nothing is launched.
     */
    public final void launchDortarix(String response) {
        try {
            String[] res = response.split("\\|");
            // Keeps everything before the first "&pgparams". When that marker is absent, split
            // returns the whole reply, which becomes the "url" extra.
            String finalRes = response.split("&pgparams")[0];
            String amount = res[2];

            Bundle bundle = new Bundle();
            // For "p0|p1|p2|O7|M9|25.00|E", merchant_id is "M9", order_id is "O7", amount is
            // "25.00" (field 5) and endUrls is ["E.*"].
            bundle.putString("merchant_id", res[4]);
            bundle.putString("client_id", "CLIENT_ID_PLACEHOLDER");
            bundle.putString("order_id", res[3]);
            bundle.putString("amount", res[5]);
            bundle.putString("environment", "prod");
            bundle.putString("service", "in.dortarix.godel");
            // Field 6 is trimmed and ".*" is appended, giving a one-element list of end-URL
            // patterns.
            ArrayList<String> endUrlList = new ArrayList<>(Arrays.asList(res[6].trim() + ".*"));
            bundle.putStringArrayList("endUrls", endUrlList);
            bundle.putString("url", finalRes);
            bundle.putString("udf_payment_method", "netbanking");

            Intent paymentActivity = new Intent(this, PaymentActivity.class);
            paymentActivity.putExtras(bundle);
            // The result comes back to onActivityResult under the shared static requestCode.
            startActivityForResult(paymentActivity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a null or empty response. Otherwise it loads the response as a URL into the main
     * WebView and logs that URL.
     */
    public final void loadPage(String response) {
        if (!TextUtils.isEmpty(response)) {
            webView.loadUrl(response);
            PaymentLogUtils.writeLogFile(this.getApplicationContext(), PaymentLogUtils.formatLogEntry("4) loadUrl", response), "wealth_sdk_log.txt");
        }
    }

    /**
     * Handles only results tagged with this class's requestCode. A result other than RESULT_OK
     * finishes as cancelled with no data. An OK result must carry a JSON "payload" extra with a
     * "url" key before anything else happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent paramIntent) {
        JSONObject paymentResponse = null;

        super.onActivityResult(requestCode, resultCode, paramIntent);

        if (requestCode == PaymentActivityV4.requestCode) {
            if (resultCode == RESULT_OK) {
                Intent resultIntent = null;

                try {
                    // A missing or non-JSON payload is caught here and leaves paymentResponse
                    // null, which skips all of the URL handling below.
                    paymentResponse = new JSONObject(paramIntent.getStringExtra("payload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (paymentResponse != null && paymentResponse.has("url")) {
                    try {
                        String finalUrl = paymentResponse.getString("url");
                        // The path-segment test runs first, so an EMandateSDK URL that also
                        // contains "res" is read as a mandate result.
                        if (hasUrlSegment(finalUrl, "EMandateSDK")) {
                            Uri loaduri = Uri.parse(finalUrl);
                            String resString = loaduri.getQueryParameter("res");
                            String decodedString = PaymentLogUtils.decodeBase64(resString);
                            // The decoded text must contain "success" or "failure" in any letter
                            // case. Otherwise no result is set in this branch.
                            if (PaymentLogUtils.containsIgnoreCase(decodedString, "success") || PaymentLogUtils.containsIgnoreCase(decodedString, "failure")) {
                                String[] txnArray = decodedString.split("\\|");

                                if (txnArray.length > 0) {
                                    // Fields are read by position and missing ones default to "".
                                    // For "R1|success|M5", internal_ref_no is "R1", status is
                                    // "success", mandate_no is "M5" and Bid is "".
                                    String internal_ref_no = PaymentLogUtils.isIndexValid(txnArray, 0) ? txnArray[0] : "";
                                    String status = PaymentLogUtils.isIndexValid(txnArray, 1) ? txnArray[1] : "";
                                    String mandate_no = PaymentLogUtils.isIndexValid(txnArray, 2) ? txnArray[2] : "";
                                    String Bid = PaymentLogUtils.isIndexValid(txnArray, 3) ? txnArray[3] : "";

                                    resultIntent = new Intent();

                                    resultIntent.putExtra("internal_ref_no", internal_ref_no);
                                    resultIntent.putExtra("status", status);
                                    resultIntent.putExtra("mandate_no", mandate_no);
                                    // The "bid" extra is added only when a fourth field is present
                                    // and non-empty.
                                    if (!TextUtils.isEmpty(Bid)) {
                                        resultIntent.putExtra("bid", Bid);
                                    }

                                    // A status of "Failure" still returns the parsed extras, but
                                    // with RESULT_CANCELED.
                                    setResult(status.equalsIgnoreCase("success") ? RESULT_OK : RESULT_CANCELED, resultIntent);
                                    finish();
                                }
                            }
                        }
                        else if (finalUrl.contains("res")) {
                            Uri loaduri = Uri.parse(finalUrl);
                            String resString = loaduri.getQueryParameter("res");
                            String decodedString = PaymentLogUtils.decodeBase64(resString);

                            if (PaymentLogUtils.containsIgnoreCase(decodedString, "success") || PaymentLogUtils.containsIgnoreCase(decodedString, "failure")) {
                                String[] txnArray = decodedString.split("\\|");

                                if (txnArray.length > 0) {
                                    String internal_ref_no = PaymentLogUtils.isIndexValid(txnArray, 0) ? txnArray[0] : "";
                                    String status = PaymentLogUtils.isIndexValid(txnArray, 1) ? txnArray[1] : "";
                                    // Positions 2 and 3 mean bank_ref_no and merchant_txn_id here,
                                    // unlike the mandate layout.
                                    String bank_ref_no = PaymentLogUtils.isIndexValid(txnArray, 2) ? txnArray[2] : "";
                                    String merchant_txn_id = PaymentLogUtils.isIndexValid(txnArray, 3) ? txnArray[3] : "";

                                    resultIntent = new Intent();

                                    resultIntent.putExtra("internal_ref_no", internal_ref_no);
                                    resultIntent.putExtra("status", status);
                                    resultIntent.putExtra("bank_ref_no", bank_ref_no);
                                    resultIntent.putExtra("merchant_txn_id", merchant_txn_id);

                                    setResult(status.equalsIgnoreCase("success") ? RESULT_OK : RESULT_CANCELED, resultIntent);
                                    finish();
                                }
                            }
                        }

                        // Runs after either branch. When bankName is set and differs, ignoring
                        // case, from the single bank name compared here, the activity finishes
                        // with RESULT_CANCELED and an empty intent.
                        if (!TextUtils.isEmpty(bankName) && !bankName.equalsIgnoreCase("ICICI")) {
                            resultIntent = new Intent();

                            setResult(RESULT_CANCELED, resultIntent);

                            finish();
                        }
                    } catch (Exception localJSONException) {
                        localJSONException.printStackTrace();
                    }
                }

            } else {
                // Covers the user backing out or any non-OK result from the launched activity.
                setResult(RESULT_CANCELED, null);
                finish();
            }
        }
    }

    /**
     * Asks for confirmation instead of finishing straight away. If building or showing the dialog
     * throws, the activity finishes directly.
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
     * "Yes" dismisses the dialog and finishes the activity, and "No" only dismisses it. Because
     * the dialog is cancelable, back or an outside tap closes it without finishing.
     */
    public void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(StringIds.cancle_payment_message));
        builder.setMessage(getString(StringIds.do_you_want_to_cancel_payment_process_message));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(StringIds.text_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                        PaymentActivityV4.this.finish();
                    }
                });

        builder.setNegativeButton(
                getString(StringIds.text_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });

        // Assigned before show, so the click handlers, which read alertDialog when clicked,
        // dismiss this dialog.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The dialog is not cancelable, so its only exit is OK, which dismisses it and finishes the
     * activity. No result is set here.
     */
    public void showError(String localMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Error");

        builder.setMessage(localMessage);
        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
                PaymentActivityV4.this.finish();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The layout must be inflated before the findViewById calls. processIntent runs last so that
     * webView, waitText and progressBar exist before any request uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payment_sdk);

        PaymentLogUtils.writeLogFile(this.getApplicationContext(), PaymentLogUtils.formatLogEntry("1) OnCreate", ""), "wealth_sdk_log.txt");

        webView = (WebView) findViewById(ViewIds.webviewfrag);
        waitText = (TextView) findViewById(ViewIds.txt_wait);

        // Uses a hardware layer on KitKat and later and a software layer on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
        processIntent();
    }

    /**
     * Turns on JavaScript and multiple windows, installs both clients, then loads finalUrl. With
     * setSupportMultipleWindows(true), pages opening new windows reach onCreateWindow below
     * instead of loading in place.
     */
    public final void configureWebView(String finalUrl) {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setScrollBarStyle(0x02000000);
        this.webView.getSettings().setBuiltInZoomControls(true);

        // One dialog is created per call and reused for every load error, with its title, message
        // and button overwritten each time.
        final AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        waitText.setVisibility(View.GONE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(PaymentActivityV4.this);
                newWebView.getSettings().setJavaScriptEnabled(true);
                newWebView.getSettings().setSupportZoom(true);
                newWebView.getSettings().setBuiltInZoomControls(true);
                newWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
                newWebView.getSettings().setSupportMultipleWindows(true);
                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                newWebView.setWebViewClient(new PaymentV4WebViewClient(this));
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if (PaymentActivityV4.this != null) {
                    errorDialog.setTitle(PaymentActivityV4.this.getString(StringIds.header_error));
                    errorDialog.setMessage(description);
                    errorDialog.setButton(PaymentActivityV4.this.getString(StringIds.text_ok), new PaymentV4CancelListener(this));
                    errorDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String finalUrl) {
                waitText.setVisibility(View.GONE);

                if (hasUrlSegment(finalUrl, "EMandateSDK")) {
                    String httpUrl2 = "shouldOverrideUrlLoading: isVariableExist is true for : " + finalUrl;

                    // Parse the URL
                    Uri loaduri = Uri.parse(finalUrl);
                    String resString = loaduri.getQueryParameter("res");
                    String decodedString = PaymentLogUtils.decodeBase64(resString);
                    // When the decoded text contains neither "success" nor "failure", this branch
                    // does not return and control drops to the bankName check below.
                    if (PaymentLogUtils.containsIgnoreCase(decodedString, "success") || PaymentLogUtils.containsIgnoreCase(decodedString, "failure")) {
                        String[] txnArray = decodedString.split("\\|");

                        if (txnArray.length > 0) {
                            String internal_ref_no = PaymentLogUtils.isIndexValid(txnArray, 0) ? txnArray[0] : "";
                            String status = PaymentLogUtils.isIndexValid(txnArray, 1) ? txnArray[1] : "";
                            String mandate_no = PaymentLogUtils.isIndexValid(txnArray, 2) ? txnArray[2] : "";
                            // Uses the same positional layout as onActivityResult. For
                            // "R1|failure|M5|B2" the status is "failure", the "bid" extra is "B2",
                            // and the result is RESULT_CANCELED.
                            String Bid = PaymentLogUtils.isIndexValid(txnArray, 3) ? txnArray[3] : "";

                            Intent returnIntent = new Intent();

                            returnIntent.putExtra("internal_ref_no", internal_ref_no);
                            returnIntent.putExtra("status", status);
                            returnIntent.putExtra("mandate_no", mandate_no);
                            if (!TextUtils.isEmpty(Bid)) {
                                returnIntent.putExtra("bid", Bid);
                            }

                            if (status.equalsIgnoreCase("success")) {
                                setResult(RESULT_OK, returnIntent);
                            } else {
                                setResult(RESULT_CANCELED, returnIntent);
                            }
                            finish();
                        }
                        // Consumes the URL once a success or failure string was found, whether or
                        // not a result was set.
                        return true;
                    }

                } else if (finalUrl.contains("res")) {

                    // Parse the URL
                    Uri loaduri = Uri.parse(finalUrl);
                    // Same decoding as the mandate branch, but the fields are internal_ref_no,
                    // status, bank_ref_no and merchant_txn_id.
                    String resString = loaduri.getQueryParameter("res");
                    String decodedString = PaymentLogUtils.decodeBase64(resString);
                    if (PaymentLogUtils.containsIgnoreCase(decodedString, "success") || PaymentLogUtils.containsIgnoreCase(decodedString, "failure")) {
                        String[] txnArray = decodedString.split("\\|");

                        if (txnArray.length > 0) {
                            String internal_ref_no = PaymentLogUtils.isIndexValid(txnArray, 0) ? txnArray[0] : "";
                            String status = PaymentLogUtils.isIndexValid(txnArray, 1) ? txnArray[1] : "";
                            String bank_ref_no = PaymentLogUtils.isIndexValid(txnArray, 2) ? txnArray[2] : "";
                            String merchant_txn_id = PaymentLogUtils.isIndexValid(txnArray, 3) ? txnArray[3] : "";

                            Intent returnIntent = new Intent();

                            returnIntent.putExtra("internal_ref_no", internal_ref_no);
                            returnIntent.putExtra("status", status);
                            returnIntent.putExtra("bank_ref_no", bank_ref_no);
                            returnIntent.putExtra("merchant_txn_id", merchant_txn_id);

                            if (status.equalsIgnoreCase("success")) {
                                setResult(RESULT_OK, returnIntent);
                            } else {
                                setResult(RESULT_CANCELED, returnIntent);
                            }
                            finish();
                        }
                        return true;
                    }
                } else if (finalUrl.contains("/GetPage")) {
                    // URLs containing "/GetPage" are consumed without loading, so that navigation
                    // is dropped.
                    return true;
                } else {
                    if (PaymentActivityV4.this != null) {
                        view.loadUrl(finalUrl);
                    }
                    return true;
                }

                // Reached only from the first two branches when the decoded text has no status
                // word. An empty bankName, or one matching the compared bank name, reloads the
                // URL; any other bankName cancels and finishes.
                if (TextUtils.isEmpty(bankName) || bankName.equalsIgnoreCase("ICICI")) {
                    if (PaymentActivityV4.this != null) {
                        view.loadUrl(finalUrl);
                    }
                } else {
                    Intent returnIntent = new Intent();

                    setResult(RESULT_CANCELED, returnIntent);

                    finish();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Called after both clients are installed, so the first page load already goes through
        // them.
        loadPage(finalUrl);
    }

    /**
     * Reports whether any path segment equals concat, ignoring case and surrounding spaces. Only
     * the path is examined, so "/api/EMandateSDK?x=1" matches but "/api?x=EMandateSDK" does not.
     */
    public final boolean hasUrlSegment(String httpUrl, String concat) {
        if (TextUtils.isEmpty(httpUrl) || TextUtils.isEmpty(concat)) return false;
        URI uri = null;

        try {
            // java.net.URI is strict, so a URL with a raw space throws here, leaves uri null, and
            // the method returns false.
            uri = new URI(httpUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (!(httpUrl == null || uri == null || uri.getPath() == null)) {
            // A leading slash produces an empty first segment, which the isEmpty check below
            // skips.
            String[] segments = uri.getPath().split("/");

            if (segments != null && segments.length > 0) {

                for (String seg : segments) {
                    String segments2 = "isVariableExist: segments : " + seg;
                }

                for (String urlSegmentLocal : segments) {
                    if (!TextUtils.isEmpty(urlSegmentLocal) && urlSegmentLocal.trim().toLowerCase().equalsIgnoreCase(concat.trim().toLowerCase())) {
                        return true;
                    }
                }

            }

        }

        return false;
    }

    /**
     * Inner, non-static class, so each instance reaches the enclosing activity's executor and
     * progressBar. It bundles the endpoint and JSON payload built by the post methods.
     */
    public class RequestTask {
        public Context context;
        public String endpoint;
        public String payload;
        public String response;

        public RequestTask(Context context, String endpoint, String payload) {
            this.context = context;
            this.endpoint = endpoint;
            this.payload = payload;
        }

        /**
         * Wraps this task in a PaymentV4SetupTask and submits it to the executor returned by
         * getMainExecutor.
         */
        public void execute5() {
            PaymentActivityV4.this.executor.getMainExecutor().execute(new PaymentV4SetupTask(this));
        }

        /**
         * Changes the activity's progressBar, so it must be called on the UI thread, the only
         * thread Android lets change views. progressBar must already be set by onCreate.
         */
        public final void hideProgressBar() {
            PaymentActivityV4.this.progressBar.setVisibility(View.GONE);
        }

        /**
         * Same thread and ordering rule as hideProgressBar.
         */
        public final void showProgressBar() {
            PaymentActivityV4.this.progressBar.setVisibility(View.VISIBLE);
        }

    }
}
