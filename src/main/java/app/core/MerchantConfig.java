package app.core;

/**
 * Fixed settings of the payment module: the transaction type of a collect request, the reference
 * URL an intent payment falls back to, and the paths and packages the root check looks for.
 */
public final class MerchantConfig {
    public static final String collectTxnType = "COLLECT";
    public static final String DEFAULT_REF_URL = "https://upi.example/";

    public static final String[] suPaths = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    public static final String[] rootManagementPackages = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk"
    };

    public static final String[] systemMountPoints = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    private MerchantConfig() {
    }
}
