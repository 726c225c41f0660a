/*
 * Keeps one shared advertising ID. getInstance creates the cache on first use. fetchAdvertisingId
 * submits an AdIdFetcher to the background executor while no ID is stored, and that fetcher later
 * writes the field.
 */
package camera.detection;

import android.content.Context;

import app.util.concurrent.BackgroundExecutor;

// Class to store advertising id
public class AdIdCache {
    public static AdIdCache instance;
    public String advertisingId = null;
    public BackgroundExecutor executor;

    public AdIdCache() {
        executor = BackgroundExecutor.getInstance();
    }

    public static AdIdCache getInstance() {
        if (instance == null) {
            instance = new AdIdCache();
        }
        return instance;
    }

    public void fetchAdvertisingId(Context context) {
        // Returns at once; the ID appears only after the background task finishes.
        if (advertisingId == null) {
            executor.submit(new AdIdFetcher(this, context));
        }
    }

    /**
     * Null until a fetch has stored an ID.
     */
    public String getAdvertisingId() {
        return advertisingId;
    }
}
