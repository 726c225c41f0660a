// Stand-in for com.google.firebase:firebase-crashlytics (not served in a version that links here):
// the root check the splash screen uses.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class CommonUtils {
    /** True when the build is signed with test keys outside an emulator, or a su binary is present. */
    public static boolean isRooted(Context context) {
        boolean emulator = Build.PRODUCT != null && Build.PRODUCT.contains("sdk");
        if (!emulator && Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        return new File("/system/app/Superuser.apk").exists() || (!emulator && new File("/system/xbin/su").exists());
    }
}
