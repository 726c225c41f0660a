/*
 * Static holder for SDK settings: credentials, base URL, region, product, package name and
 * environment, all unset until assigned, plus a quality threshold that starts at 90.
 */
package app.util;

import android.os.Environment;

import co.belrabex.hypersnapsdk.objects.HyperSnapParams;

public abstract class HyperLiveConfig {
    
    public static int qualityThreshold;
    public static HyperSnapParams.Region region;
    public static String apiKey, appId, appSecret, baseUrl;
    public static String packageName;

    public static String environment;

    public static HyperSnapParams.Product product;

    static {
        // The storage path is built here but not kept.
        String storagePath = Environment.getExternalStorageDirectory() + "/hyperlive";
        qualityThreshold = 90;
    }
}
