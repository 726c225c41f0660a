/*
 * Runtime-permission helpers for fragments: checking one permission, asking for several, and
 * reading the result array delivered back for that request.
 */
package app.format;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentPermissionUtils {
    public static final boolean isPermissionGranted(@NotNull Fragment fragment, @NotNull String permission) {
        Intrinsics.checkNotNullParameter(fragment, "$this$isPermissionGranted");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so the check returns false instead of
        // throwing.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final void requestPermissions(@NotNull Fragment fragment, @NotNull String[] permissions, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "$this$askForPermissions");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Stops at the first entry that is not PERMISSION_GRANTED, so [0, -1, 0] gives false after two
     * entries. An empty array leaves granted at its starting value, so it returns true.
     */
    public static final boolean allGranted(@NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        boolean granted = true;
        for (int element : grantResults) {
            granted = element == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                break;
            }
        }
        return granted;
    }
}
