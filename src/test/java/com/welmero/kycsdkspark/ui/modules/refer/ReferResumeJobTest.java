package com.welmero.kycsdkspark.ui.modules.refer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferResumeJobTest {

    private static final String MOBILE = "9988776655";

    @Before
    public void startServer() throws Exception {
        KycServer.start();
        KycServer.enrol(MOBILE, "Meera Iyer", "meera@example.com", "DONE").esigned = true;
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    @Test
    public void eSignedApplicantComingBack_landsOnRefer() {
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);

        KycTestSupport.waitFor("the refer step", () -> KycTestSupport.destination(activity) == R.id.kyc_refer);
        assertEquals("DONE", KycServer.applicant(MOBILE).step);
    }
}
