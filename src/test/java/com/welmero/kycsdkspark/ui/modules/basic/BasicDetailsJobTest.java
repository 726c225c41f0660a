package com.welmero.kycsdkspark.ui.modules.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.welmero.kycsdkspark.KycTestSupport;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBinding;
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
public class BasicDetailsJobTest {

    private static final String MOBILE = "9876543210";

    @Before
    public void startServer() throws Exception {
        KycServer.start();
    }

    @After
    public void stopServer() {
        KycServer.stop();
    }

    @Test
    public void newApplicantGivesMobileOtpAndName_reachesEmailStep() {
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        ((TextInputEditText) activity.findViewById(R.id.et_mobile)).setText(MOBILE);
        KycTestSupport.waitFor("the OTP", () -> KycServer.lastOtp(MOBILE) != null);
        ((TextInputEditText) activity.findViewById(R.id.et_otp)).setText(KycServer.lastOtp(MOBILE));
        ((TextInputEditText) activity.findViewById(R.id.et_name)).setText("Asha Rao");
        KycFragmentBasicDetailsBinding binding =
                DataBindingUtil.getBinding(KycTestSupport.screen(activity).requireView());
        binding.btnProceed.performClick();

        KycTestSupport.waitFor("the email step", () -> KycTestSupport.destination(activity) == R.id.kyc_email_fragment);
        assertEquals("EMAIL", KycServer.applicant(MOBILE).step);
        assertEquals("Asha Rao", KycServer.applicant(MOBILE).name);
    }

    @Test
    public void emptyName_showsTheNameErrorAndKeepsProceedOff() {
        KYCSDKMainActivity activity = KycTestSupport.launch(MOBILE, new KycTestSupport.Result());
        ((TextInputEditText) activity.findViewById(R.id.et_mobile)).setText(MOBILE);
        KycTestSupport.waitFor("the OTP", () -> KycServer.lastOtp(MOBILE) != null);
        ((TextInputEditText) activity.findViewById(R.id.et_otp)).setText(KycServer.lastOtp(MOBILE));
        KycFragmentBasicDetailsBinding binding =
                DataBindingUtil.getBinding(KycTestSupport.screen(activity).requireView());
        // The user leaves the name field without typing a name.
        binding.etName.getOnFocusChangeListener().onFocusChange(binding.etName, false);
        KycTestSupport.waitFor("the bindings", () -> !binding.hasPendingBindings());

        assertEquals(activity.getString(R.string.kyc_invalid_name), String.valueOf(binding.tiName.getError()));
        assertFalse(binding.btnProceed.isEnabled());
        assertEquals(R.id.kyc_basic_fragment, KycTestSupport.destination(activity));
    }
}
