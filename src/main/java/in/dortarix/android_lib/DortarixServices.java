/*
 * Base class a host SDK extends: its abstract hooks supply the container, URL whitelist, debug
 * flag and local-asset flag, and both start overloads pass these with the payload to
 * DynamicWebView.getDynamicUI. All state sits in DynamicWebView's static fields, so start and
 * reset act on one shared DynamicUI.
 */
package in.dortarix.android_lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortarix.android_lib.core.DynamicWebView;
import in.dortarix.mystique.DynamicUI;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DortarixServices {

    /**
     * Only records name and version; a start call that builds the UI overwrites them with its own
     * arguments.
     */
    public static void setSdkProps(final @NonNull String sdkName, final @NonNull String sdkVersion) {
        DynamicWebView.setSdkProps(sdkName, sdkVersion);
    }

    /**
     * Resets the process-wide state in DynamicWebView, so it affects every DortarixServices
     * instance, not just this one.
     */
    public void reset() {
        DynamicWebView.reset();
    }

    public abstract boolean sdkDebuggable();

    public abstract boolean shouldUseLocalAssets();

    /**
     * The hooks are called on every start, but once a UI exists their results are ignored and the
     * cached instance is returned.
     */
    public DynamicUI start(Activity activity, final @Nullable Bundle bundle, final @NonNull String sdkName, final String sdkVersion) throws JSONException {
        return DynamicWebView.getDynamicUI(activity, useContainer(), whiteListedURLs(), bundle, sdkName, sdkVersion, sdkDebuggable(), shouldUseLocalAssets());
    }

    public DynamicUI start(Activity activity, final @Nullable JSONObject payload, final @NonNull String sdkName, final String sdkVersion) throws JSONException {
        return DynamicWebView.getDynamicUI(activity, useContainer(), whiteListedURLs(), payload, sdkName, sdkVersion, sdkDebuggable(), shouldUseLocalAssets());
    }

    public abstract FrameLayout useContainer();
    //This function returns the list of whitelisted URLs end-user wants to have access to
    public abstract String [] whiteListedURLs();

}
