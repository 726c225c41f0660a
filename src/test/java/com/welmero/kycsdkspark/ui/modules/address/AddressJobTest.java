package com.welmero.kycsdkspark.ui.modules.address;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.databinding.KycFragmentAddressBinding;
import com.welmero.kycsdkspark.databinding.KycFragmentPoaBinding;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressJobTest {

    private static final String MOBILE = "9012345678";

    @Before
    public void startServer() throws Exception {
        KycServer.start();
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    private KYCSDKMainActivity resumeAt(String step, int screen) {
        KycServer.enrol(MOBILE, "Kiran Das", "kiran@example.com", step);
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);
        KycTestSupport.waitFor("the resumed step", () -> KycTestSupport.destination(activity) == screen);
        return activity;
    }

    @Test
    public void addressTypedOnItsScreen_isSavedAndLeadsToPersonalInfo() {
        KYCSDKMainActivity activity = resumeAt("ADDRESS", R.id.kyc_personal_info);
        // On the manual route, back from personal info is the address step.
        activity.onBackPressed();
        KycFragmentAddressBinding address = KycTestSupport.shown(activity, R.id.kyc_address);
        address.etAddressone.setText("12 Lake View Road");
        address.etAddresstwo.setText("Koramangala 4th Block");
        address.etState.setText("Karnataka");
        address.etCity.setText("Bengaluru");
        address.etPin.setText("560034");
        KycTestSupport.waitFor("confirm to be enabled", address.btnConfirm::isEnabled);
        address.btnConfirm.performClick();

        JSONObject saved = KycServer.applicant(MOBILE).address;
        KycTestSupport.waitFor("personal info", () -> saved.length() > 0
                && KycTestSupport.destination(activity) == R.id.kyc_personal_info);
        assertEquals("12 LAKE VIEW ROAD", saved.optString("addressline1"));
        assertEquals("KARNATAKA", saved.optString("state"));
        assertEquals("560034", saved.optString("pincode"));
        assertEquals("BANK", KycServer.applicant(MOBILE).step);
    }

    @Test
    public void proofOfAddressVisit_isBookedForTomorrowAndLeadsToRefer() {
        KYCSDKMainActivity activity = resumeAt("ESIGN", R.id.kyc_poa);
        KycFragmentPoaBinding poa = KycTestSupport.shown(activity, R.id.kyc_poa);
        poa.btnContinue.performClick();

        KycTestSupport.waitFor("the refer step", () -> KycTestSupport.destination(activity) == R.id.kyc_refer);
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(tomorrow + " 8AM to 12PM", KycServer.applicant(MOBILE).appointment);
    }
}
