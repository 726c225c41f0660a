package com.welmero.kycsdkspark.ui.modules.pan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.databinding.KycFragmentPandetailsBinding;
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
public class PanDetailsJobTest {

    private static final String MOBILE = "9123456780";

    @Before
    public void startServer() throws Exception {
        KycServer.start();
        KycServer.enrol(MOBILE, "Ravi Kumar", "ravi@example.com", "PAN");
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    private KycFragmentPandetailsBinding openPanDetails() {
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        KycTestSupport.signIn(activity, MOBILE);
        KycTestSupport.waitFor("the PAN details step", () -> KycTestSupport.destination(activity) == R.id.kyc_pan_details);
        KycTestSupport.waitFor("the PAN screen", () -> KycTestSupport.screen(activity).getView() != null);
        return DataBindingUtil.getBinding(KycTestSupport.screen(activity).requireView());
    }

    @Test
    public void returningApplicantAtPanStep_resumesOnPanDetails() {
        KycFragmentPandetailsBinding pan = openPanDetails();
        assertTrue(pan.etPan.isShown());
        assertEquals("PAN", KycServer.applicant(MOBILE).step);
    }

    @Test
    public void malformedPan_isRefusedBeforeTheDateOfBirth() {
        KycFragmentPandetailsBinding pan = openPanDetails();
        pan.etPan.setText("ABCD1234X");
        pan.etDob.performClick();
        KycTestSupport.waitFor("the PAN error", () -> pan.tiPan.getError() != null);

        assertEquals(pan.getRoot().getContext().getString(R.string.kyc_panvlid), pan.tiPan.getError().toString());
        assertEquals("", KycServer.applicant(MOBILE).pan);
    }
}
