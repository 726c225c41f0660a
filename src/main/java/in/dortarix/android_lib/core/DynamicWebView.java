/*
 * Holds the process-wide DynamicUI and the SDK settings in static fields, building the UI once on
 * the first getDynamicUI call and tearing it down in reset. The Bundle overload converts to JSON
 * and delegates to the JSONObject overload, which runs initialize only while no UI exists. reset
 * destroys the UI and resets FileProvider, SdkTracker and DortarixLogger so the next call starts
 * from scratch.
 */
package in.dortarix.android_lib.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortarix.android_lib.data.FileProvider;
import in.dortarix.android_lib.data.SessionInfo;
import in.dortarix.android_lib.utils.Utils;
import in.dortarix.mystique.DynamicUI;
import in.dortarix.mystique.ErrorCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicWebView {
    public static boolean local_assets;
    public static boolean sdkDebuggable = false;
    public static String sdkName;
    public static String sdkVersion;

    @SuppressLint("StaticFieldLeak")
    private static @Nullable DynamicUI dynamicUI = null;

    public DynamicWebView() {
    }

    private static void initDynamicUI(Activity activity, FrameLayout v, String[] whiteListedURLs) {
        // Errors reported by the UI go to DortarixLogger.e under the DynamicWebView tag, with the
        // two strings joined by a space.
        dynamicUI = new DynamicUI(activity, v, whiteListedURLs, null, new ErrorCallback() {
            @Override
            public void onError(String s1, String s2) {
                DortarixLogger.e("DynamicWebView", s1 + " " + s2);
            }
        });
    }


    /**
     * Order matters: the debug flag must be stored before DortarixLogger.init reads
     * DynamicWebView.sdkDebuggable, and SessionInfo is set up before the DynamicUI is created.
     */
    private static void initialize(Activity activity, FrameLayout v, String[] whiteListedURLs, JSONObject payload, String sdkName, String sdkVersion, boolean sdkDebuggable, boolean shouldUseLocalAssets) throws JSONException {
        setSdkProps(sdkName, sdkVersion);
        DynamicWebView.sdkDebuggable = sdkDebuggable;
        DynamicWebView.local_assets = shouldUseLocalAssets;
        DortarixLogger.init(activity);
        FileProvider.init();
        SessionInfo.init(payload, activity);
        initDynamicUI(activity, v, whiteListedURLs);
    }

    public static DynamicUI getDynamicUI(Activity activity, FrameLayout v, String[] whiteListedURLs, final @Nullable Bundle bundle, final @NonNull String sdkName, final @NonNull String sdkVersion, final boolean sdkDebuggable, boolean shouldUseLocalAssets) throws JSONException {
        return getDynamicUI(activity, v, whiteListedURLs, Utils.toJSON(bundle), sdkName, sdkVersion, sdkDebuggable, shouldUseLocalAssets);
    }

    public static DynamicUI getDynamicUI(Activity activity, FrameLayout v, String[] whiteListedURLs, final @Nullable JSONObject payload, final @NonNull String sdkName, final @NonNull String sdkVersion, final boolean sdkDebuggable, boolean shouldUseLocalAssets) throws JSONException {
        try {
            // A null payload becomes an empty object; a non-null one is changed in place, so the
            // caller's JSONObject gains the sdkName key.
            JSONObject payLoad = payload == null ? new JSONObject() : payload;
            payLoad.put("sdkName", sdkName);
            // Only the first call uses the activity, container, whitelist and flags; later calls
            // return the cached UI and ignore them, so a second start with different URLs keeps
            // the first list.
            if (dynamicUI == null) {
                initialize(activity, v, whiteListedURLs, payLoad, sdkName, sdkVersion, sdkDebuggable, shouldUseLocalAssets);
            }

            return dynamicUI;
        } catch (Exception e) {
            // Any failure, including one partway through initialize, tears down shared state
            // before the exception is rethrown, so the next call retries from a clean start.
            reset();
            throw e;
        }
    }

    public static void reset() {
        if (dynamicUI != null) {
            dynamicUI.destroy();
            dynamicUI = null;
        }
        FileProvider.reset();
        SdkTracker.reset();
        DortarixLogger.reset();
    }

    public static void setSdkProps(final @NonNull String sdkName, final @NonNull String sdkVersion) {
        DynamicWebView.sdkName = sdkName;
        DynamicWebView.sdkVersion = sdkVersion;
    }
}
