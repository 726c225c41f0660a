package com.welmero.kycsdkspark;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The KYC module's screens as the app opened it: the step shown, its bindings and sheets, and waits for
 * the KYC server stand-in's answers to reach the screen.
 */
public final class KycTestSupport {

    private KycTestSupport() {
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
