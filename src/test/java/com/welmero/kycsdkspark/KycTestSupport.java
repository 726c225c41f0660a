package com.welmero.kycsdkspark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.welmero.kycsdkspark.client.KYCSDKCallback;
import com.welmero.kycsdkspark.data.model.AnalyticsData;
import com.welmero.kycsdkspark.data.model.ClientMetaData;
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBinding;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Launches the KYC module the way the app does (KycModule.Builder(...).build().launch) and waits for the
 * KYC server stand-in's answers to reach the screen.
 */
public final class KycTestSupport {

    private KycTestSupport() {
    }

    /** What the module hands back to the app. */
    public static final class Result implements KYCSDKCallback {
        public int calls;
        public boolean signUpCompleted;

        @Override
        public void kycCallback(String mobileNumber, String name, String email, boolean isSignUpCompleted,
                                boolean isExploreGuide, boolean isExploreMyself) {
            calls++;
            signUpCompleted = isSignUpCompleted;
        }
    }

    public static KYCSDKMainActivity launch(String mobile, KYCSDKCallback callback) {
        // The app launches the module from one of its screens.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // A signed install (the OTP SMS carries the app's signature hash) with a device id.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100c3")};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        new KycModule.Builder(
                new ClientMetaData("app-1", "analytics2.0", "prod", "1", "1.0", "push", "spark_android"),
                new AnalyticsData(mobile, "en", "ct", "", "", "", "", "af", "", "", null, "", "", ""))
                .build().launch(app, callback);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(KYCSDKMainActivity.class, intent).setup().get();
    }

    public static NavHostFragment host(KYCSDKMainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    public static Fragment screen(KYCSDKMainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int destination(KYCSDKMainActivity activity) {
        return host(activity).getNavController().getCurrentDestination().getId();
    }

    /**
     * Goes through the basic details screen as a returning applicant: mobile number, the OTP the
     * stand-in sent, proceed.
     */
    public static void signIn(KYCSDKMainActivity activity, String mobile) {
        ((TextInputEditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        waitFor("the OTP", () -> KycServer.lastOtp(mobile) != null);
        ((TextInputEditText) activity.findViewById(R.id.et_otp)).setText(KycServer.lastOtp(mobile));
        KycFragmentBasicDetailsBinding binding = DataBindingUtil.getBinding(screen(activity).requireView());
        binding.btnProceed.performClick();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }
}
