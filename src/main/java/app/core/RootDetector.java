/*
 * Heuristics that guess whether the device is rooted. isDeviceRooted ORs seven checks: build tags,
 * fixed su paths, a "which su" run, read-write system mounts, debug values from getprop, installed
 * root-management packages, and su under configured path prefixes. The package check reads the
 * static appContext, so a RootDetector must be constructed before isDeviceRooted runs; the file
 * and shell checks need no context. The configured path, mount-point and package lists come from
 * MerchantConfig.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RootDetector {

    /**
     * Shared by every static method and set by each constructor call, so the most recently
     * constructed instance's context is the one used.
     */
    public static Context appContext;

    // Constructor
    public RootDetector(Context context) {
        appContext = context;
    }

    /* Detect Rooted smartphones */
    public static boolean isDeviceRooted() {
        // The || operator short-circuits, so the checks after the first true one never run.
        // Passing null to hasRootManagementApp checks only the configured packages.
        return hasTestKeysBuild() || hasSuFileInPaths()
                || hasSuViaWhich() || hasWritableSystemMount()
                || hasDebugProperties() || hasRootManagementApp(null)
                || hasSuFileWithSuffix("su");
    }

    /* Iterates over the static file paths in MerchantConfig.suPaths, checking for
       the existence of a file with the given suffix */
    public static boolean hasSuFileWithSuffix(String fileSuffix) {
        boolean result = false;
        // Does not stop at the first match: every prefix is probed, and the result stays true once
        // it is set. The suffix is appended with no separator, so prefix "/system/bin/" with
        // suffix "su" probes "/system/bin/su".
        for (String path : MerchantConfig.suPaths) {
            final String suPath = path + fileSuffix;
            if (new File(suPath).exists()) {
                result = true;
            }
        }
        return result;
    }

    /* Checks whether any of the packages provided as arguments is currently installed on the
       device */
    public static boolean isAnyPackageInstalled(List<String> list) {
        // Needs appContext to be set. getPackageInfo with flags 0 throws NameNotFoundException for
        // a package that is absent, and that exception counts as not installed. An empty list
        // yields false.
        PackageManager packageManager = appContext.getPackageManager();
        boolean found = false;
        for (String packageName : list) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return found;
    }

    /* Checks whether any of the configured root management packages, or any of the
       given extra packages, is installed on the device */
    public static boolean hasRootManagementApp(String[] strArr) {
        // Configured packages come first, then the extra ones. A duplicate name only causes a
        // repeated lookup.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(MerchantConfig.rootManagementPackages));
        if (strArr != null && strArr.length > 0) {
            arrayList.addAll(Arrays.asList(strArr));
        }
        return isAnyPackageInstalled(arrayList);
    }

    /* Checks whether any of the configured system mount points is mounted read-write */
    public static boolean hasWritableSystemMount() {
        boolean result = false;
        // Each mount line is split on single spaces, with field 1 taken as the mount point and
        // field 3 as the comma-separated options. For "/dev/block/sda /system ext4 rw,seclabel 0
        // 0", field 1 is "/system" and the options include "rw", so the result is true if
        // "/system" is configured.
        String[] mountLines = readMountLines();
        for (String lineStr : mountLines) {
            String[] split = lineStr.split(" ");
            // Lines with fewer than four fields, such as an empty line, are skipped.
            if (split.length >= 4) {
                String mountPoint = split[1];
                String mountOptions = split[3];
                for (String mountPointItem : MerchantConfig.systemMountPoints) {
                    if (mountPoint.equalsIgnoreCase(mountPointItem)) {
                        for (String optItem : mountOptions.split(",")) {
                            if (optItem.equalsIgnoreCase("rw")) {
                                result = true;
                                // This break leaves only the options loop; matching goes on over
                                // the remaining mount points and lines.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /* Checks the getprop output for ro.debuggable=1 or ro.secure=0 */
    public static boolean hasDebugProperties() {
        boolean found = false;
        // Maps each property name to the value that marks a debug or insecure build. getprop
        // prints lines such as "[ro.secure]: [0]".
        Map<String, String> dmProps = new HashMap<>();
        dmProps.put("ro.debuggable", "1");
        dmProps.put("ro.secure", "0");
        String[] propsReader = readSystemProperties();
        for (String line : propsReader) {
            for (String key : dmProps.keySet()) {
                // Matching is by substring. A key also matches any longer property name that
                // contains it, and the bracketed value may appear anywhere in the line. For
                // "[ro.secure]: [0]" the check string is "[0]", so that line matches.
                if (line.contains(key)) {
                    String check = "[" + dmProps.get(key) + "]";
                    if (line.contains(check)) {
                        found = true;
                    }
                }
            }
        }
        return found;
    }

    /* Check for test-keys */
    public static boolean hasTestKeysBuild() {
        String buildTags = Build.TAGS;
        // A null tag string counts as not rooted.
        return buildTags != null && buildTags.contains("test-keys");
    }

    /* Check for SU binary in paths */
    public static boolean hasSuFileInPaths() {
        String[] pathArr = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
                "/su/bin/su"};
        // Returns at the first path that exists.
        for (String path : pathArr) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /* Tries to locate the SU binary using the "which" command. */
    public static boolean hasSuViaWhich() {
        Process process = null;
        try {
            // Runs which by absolute path. Any first line of output counts as su being found,
            // while no output, a failed exec or any other Throwable yields false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            if (br.readLine() != null) {
                // The child process is destroyed on every exit path so that it does not keep
                // running after the check.
                if (process != null) {
                    process.destroy();
                }
                return true;
            }
            if (process != null) {
                process.destroy();
                return false;
            }
            return false;
        } catch (Throwable th) {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    /* Returns the output of the mount command split into lines, or null if it cannot be run */
    public static String[] readMountLines() {
        // Returns null only when exec throws. If the command prints nothing,
        // NoSuchElementException leaves str empty, and the result is a one-element array holding
        // "".
        InputStream inputStream = null;
        try {
            inputStream = Runtime.getRuntime().exec("mount").getInputStream();
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
        if (inputStream == null) {
            return null;
        }
        String str = "";
        try {
            // The \A delimiter matches only the start of input, so next() returns the whole stream
            // as a single token.
            str = new Scanner(inputStream).useDelimiter("\\A").next();
        } catch (NoSuchElementException e2) {
        }
        return str.split("\n");
    }

    /* Returns all the system properties */
    public static String[] readSystemProperties() {
        InputStream stream = null;
        try {
            // The output is read whole and then split into one property per line, such as
            // "[ro.debuggable]: [0]".
            stream = Runtime.getRuntime().exec("getprop").getInputStream();
        } catch (IOException e) {
        }
        String str = "";
        try {
            str = new Scanner(stream).useDelimiter("\\A").next();
        } catch (NoSuchElementException e2) {
        }
        return str.split("\n");
    }
}
