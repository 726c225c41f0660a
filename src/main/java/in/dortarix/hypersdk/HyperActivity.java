/*
 * Hosts a HyperFragment as the activity's content fragment and turns the fragment's result into
 * this activity's own result. On a fresh start onCreate builds a fragment through
 * getHyperFragment, gives it the intent extras and registers the activity as its callback. On
 * recreation it restores the saved fragment, or rebuilds one from the "params" bundle written by
 * onSaveInstanceState. Separately, the static preInit and reset pair inflate a layout into a host
 * container and start a fragment early, keeping the view, container and a flag in static fields
 * until reset clears them. A second preInit only logs an error until reset has run.
 */
package in.dortarix.hypersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.hypersdk.core.DortarixCallback;

/**
 * Activity that initialises and hosts the HyperFragment.
 */
public class HyperActivity extends AppCompatActivity implements DortarixCallback {
    /**
     * Returned by getTag and used as the log tag in preInit.
     */
    private static String TAG = "HyperActivity";

    /**
     * Layout inflated by preInit and added to preInitContainer; held statically so reset can
     * remove it later.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static View preInitView;

    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static ViewGroup preInitContainer;

    /**
     * Becomes true only after preInit has started the fragment, and reset sets it false again;
     * while true, preInit only logs an error.
     */
    private static boolean preInited;

    /**
     * Null until onCreate sets it up; onBackPressed uses the default behaviour while it is null.
     */
    @Nullable
    private HyperFragment hyperFragment;

    public static String getTag() {
        return TAG;
    }

    /**
     * The fragment comes from the overridable getHyperFragment, so subclasses can host their own
     * type. The callback and arguments are set before the transaction is committed.
     */
    private void setupFragment(Bundle arguments) {
        hyperFragment = getHyperFragment();

        hyperFragment.setDortarixCallback(this);

        hyperFragment.setArguments(arguments);

        replaceFragment(hyperFragment);
    }

    /**
     * Replaces whatever sits in the holder view with a fade transition; commit schedules the
     * change rather than running it immediately.
     */
    private void replaceFragment(@NonNull Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(R.id.jp_hyper_fragment_holder, fragment);
        transaction.commit();
    }

    public static boolean isPreInited() {
        return preInited;
    }

    /**
     * Initialises the SDK ahead of time, inflating its UI into the given container.
     *
     * @param activity The host activity for the preInit.
     * @param bundle The bundle param for hyper fragment.
     * @param fragment The instance of hyper fragment to be used.
     * @param container The view group that will host the inflated UI; when null, the first child
     *                  of the activity's content view is used.
     */
    @Keep
    public static void preInit(@NonNull Activity activity, @NonNull Bundle bundle,
                               @NonNull HyperFragment fragment, @Nullable ViewGroup container) {
        try {
            if (!isPreInited()) {
                if (container == null) {
                    View decorView = activity.getWindow().getDecorView();
                    // With no container given, the first child of the content frame is used, which
                    // is the root of the activity's own layout. A root that is not a ViewGroup, or
                    // an empty content frame, throws here or at addView, and the outer catch
                    // handles it.
                    container = (ViewGroup) ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
                }
                // Recorded before inflating so that reset knows which container to remove the view
                // from.
                preInitContainer = container;

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    int resource = R.layout.jp_dui_layout;
                    // Passing the container with attachToRoot false gives the view the container's
                    // layout params; the view is then added explicitly on the next lines.
                    View preInitView = inflater.inflate(resource, container, false);
                    HyperActivity.preInitView = preInitView;
                    container.addView(preInitView);

                    // During pre-init the result is only logged and is not delivered to any host.
                    fragment.setDortarixCallback(new DortarixCallback() {
                        @Override
                        public void onResult(int requestCode, int resultCode, @NonNull Intent data) {
                            DortarixLogger.e(HyperActivity.getTag() + " pre-init: ", data.getStringExtra("payload"));
                        }
                    });
                    // The caller's bundle is changed in place before it becomes the fragment's
                    // arguments.
                    bundle.putString("pre_init", "true");
                    fragment.setArguments(bundle);
                    fragment.setActivity(activity);
                    fragment.start(activity);
                    // Set only after start returns, so if any earlier step throws, the flag stays
                    // false.
                    preInited = true;
                } else {
                    DortarixLogger.trackAndLogError(TAG, "Activity inflater is null. Skipping preInit...");
                }
            } else {
                DortarixLogger.trackAndLogError("pre_init", "preinit being called without resetting the previous init");
            }
        } catch (Exception e) {
            // Every exception is reported to the tracker and swallowed; the caller gets no signal
            // of failure.
            SdkTracker.getInstance().trackException(TAG, e);
        }
    }

    /** @param fragment The hyper fragment that was passed in the preInit call to be reset */
    public static void reset(@NonNull HyperFragment fragment) {
        // The flag is cleared first, so a new preInit is allowed even if removing the view fails
        // below.
        preInited = false;
        if (fragment.getDortarixServices() != null) {
            fragment.getDortarixServices().reset();
        }
        try {
            // The view is removed only when both fields are set, and both are cleared only after
            // the removal succeeds.
            if (preInitContainer != null && preInitView != null) {
                preInitContainer.removeView(preInitView);
                preInitContainer = null;
                preInitView = null;
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    public HyperFragment getHyperFragment() {
        return new HyperFragment();
    }

    @Override
    public void onBackPressed() {
        // When a fragment is present the activity does not call super, so the fragment alone
        // decides what back does.
        if (hyperFragment != null) {
            hyperFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jp_hyper_activity_payments);

        // No saved state means a fresh start, so the fragment gets the intent extras as its
        // arguments.
        if (savedInstanceState == null) {
            setupFragment(getIntent().getExtras());

        } else {
            hyperFragment = (HyperFragment) getSupportFragmentManager().getFragment(savedInstanceState, "CURRENT_FRAGMENT");
            if (hyperFragment == null) {
                // Unable to recreate fragment so init it again.
                setupFragment(savedInstanceState.getBundle("params"));
            }

            // After recreation this activity is a new instance, so the callback is set again on
            // whichever fragment was restored or rebuilt.
            hyperFragment.setDortarixCallback(this);
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Passes the fragment's result code and data straight to the caller and closes the
        // activity.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The extras are kept under "params" so that onCreate can rebuild the fragment if
        // restoring it fails.
        outState.putBundle("params", getIntent().getExtras());
        getSupportFragmentManager().putFragment(outState, "CURRENT_FRAGMENT", hyperFragment);
        super.onSaveInstanceState(outState);
    }
}
