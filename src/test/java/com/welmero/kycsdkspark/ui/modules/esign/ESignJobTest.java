package com.welmero.kycsdkspark.ui.modules.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.nsdl.egov.esignaar.NsdlEsignActivity;
import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ESignJobTest {

    private static final String MOBILE = "9765432180";

    private KycServer.Applicant applicant;
    private KYCSDKMainActivity activity;

    @Before
    public void startServer() throws Exception {
        KycServer.start();
        // Documents are in and the Aadhaar came through DigiLocker, so the journey resumes at e-sign.
        applicant = KycServer.enrol(MOBILE, "Vikram Sen", "vikram@example.com", "ESIGN");
        applicant.digiLocker = true;
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    private void tapESign() {
        KycTestSupport.shown(activity, R.id.kyc_esign).getRoot().findViewById(R.id.btn_esign).performClick();
    }

    private WebView signingPage() {
        tapESign();
        KycTestSupport.waitFor("the signing page", () -> KycTestSupport.destination(activity) == R.id.kyc_esign_web
                && KycTestSupport.screen(activity).getView() != null);
        return KycTestSupport.screen(activity).requireView().findViewById(R.id.webView);
    }

    private void resume() {
        activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);
    }

    @Test
    public void signedOnTheProviderScreen_isRecordedAndLeadsToRefer() {
        resume();
        tapESign();
        Intent[] provider = new Intent[1];
        KycTestSupport.waitFor("the provider's screen", () -> (provider[0] = shadowOf(activity).getNextStartedActivity()) != null);
        NsdlEsignActivity signing = Robolectric.buildActivity(NsdlEsignActivity.class, provider[0]).create().get();
        shadowOf(activity).receiveResult(provider[0], shadowOf(signing).getResultCode(), shadowOf(signing).getResultIntent());

        KycTestSupport.waitFor("the refer step", () -> KycTestSupport.destination(activity) == R.id.kyc_refer);
        assertTrue(applicant.esigned);
        assertEquals("DONE", applicant.step);
    }

    @Test
    public void webSigningResults_failureReturnsWithItsMessageAndSuccessLeadsToRefer() {
        applicant.esignMode = 2;
        resume();
        WebView page = signingPage();
        assertEquals("https://signing.example/esign/androidesign?id=" + applicant.token + "&language=en",
                shadowOf(page).getLastLoadedUrl());

        // The page ends on its result address; a failure carries its reason in Base64.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://signing.example/esign/androidresult?IsSuccess=false&Message=T1RQIGhhcyBleHBpcmVk");
        assertEquals("OTP has expired", ShadowToast.getTextOfLatestToast());

        page = signingPage();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://signing.example/esign/androidresult?IsSuccess=true");
        KycTestSupport.waitFor("the refer step", () -> KycTestSupport.destination(activity) == R.id.kyc_refer);
    }
}
