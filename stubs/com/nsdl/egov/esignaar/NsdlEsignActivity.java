// Stand-in for the eSign provider's SDK screen (com.nsdl.egov.esignaar.NsdlEsignActivity, not served by a
// registry). It takes the eSign request XML ("msg"), signs it as the applicant would after their Aadhaar
// OTP, and returns the provider's answer ("signedResponse": <EsignResp status="1" .../>), or a failure
// answer when the request is not an eSign request.
package com.nsdl.egov.esignaar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NsdlEsignActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String request = getIntent().getStringExtra("msg");
        Intent result = new Intent();
        result.putExtra("signedResponse", sign(request == null ? "" : request));
        setResult(RESULT_OK, result);
        finish();
    }

    static String sign(String request) {
        Matcher txn = Pattern.compile("txn=\"([^\"]*)\"").matcher(request);
        if (!request.contains("<Esign") || !txn.find()) {
            return "<EsignResp status=\"0\" errCode=\"ESP-001\" errMsg=\"Invalid eSign request\"/>";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(request.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return "<EsignResp status=\"1\" txn=\"" + txn.group(1) + "\" ts=\"" + System.currentTimeMillis()
                    + "\"><Signature>" + hex + "</Signature></EsignResp>";
        } catch (Exception e) {
            return "<EsignResp status=\"0\" errCode=\"ESP-999\" errMsg=\"" + e.getMessage() + "\"/>";
        }
    }
}
