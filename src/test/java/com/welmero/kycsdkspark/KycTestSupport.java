package com.welmero.kycsdkspark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welmero.kycsdkspark.client.KYCSDKCallback;
import com.welmero.kycsdkspark.common.NetworkCommunicator;
import com.welmero.kycsdkspark.data.model.AnalyticsData;
import com.welmero.kycsdkspark.data.model.ClientMetaData;
import com.welmero.kycsdkspark.databinding.KycFragmentBasicDetailsBinding;
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import kyc.KycServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
        // Each test has a new application; the module's HTTP client keeps the settings of the one it was made with.
        try {
            Field client = NetworkCommunicator.class.getDeclaredField("instance");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
        KycFragmentBasicDetailsBinding binding = DataBindingUtil.getBinding(screen(activity).requireView());
        // The OTP is typed as it comes; should the module ask for a fresh one, that one is typed.
        waitFor("the OTP", () -> {
            String otp = KycServer.lastOtp(mobile);
            if (otp != null && !otp.contentEquals(binding.etOtp.getText())) binding.etOtp.setText(otp);
            return otp != null && binding.btnProceed.isEnabled();
        });
        binding.btnProceed.performClick();
    }

    /** The binding of a step once it is on screen with its bindings applied. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T shown(KYCSDKMainActivity activity, int step) {
        Object[] found = new Object[1];
        waitFor("the step " + activity.getResources().getResourceEntryName(step), () -> {
            View view = destination(activity) == step ? screen(activity).getView() : null;
            ViewDataBinding binding = view == null ? null : DataBindingUtil.getBinding(view);
            found[0] = binding;
            return binding != null && !binding.hasPendingBindings();
        });
        return (T) found[0];
    }

    /** The binding of a sheet the module shows over the current step, once it is shown. */
    public static <T extends ViewDataBinding> T sheet(KYCSDKMainActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor("the " + type.getSimpleName(), () -> {
            List<Fragment> shown = new ArrayList<>(host(activity).getChildFragmentManager().getFragments());
            shown.addAll(screen(activity).getChildFragmentManager().getFragments());
            for (Fragment f : shown) {
                Object binding = f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
                if (type.isInstance(binding) && !type.cast(binding).hasPendingBindings()) found[0] = binding;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** A row of a list as the screen lays it out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the message bar on screen, or null. */
    public static String message(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Runs the main looper until the condition holds (the server answers on other threads); the
     * looper's clock moves on as the waiting goes on, so timed messages come and go.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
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
