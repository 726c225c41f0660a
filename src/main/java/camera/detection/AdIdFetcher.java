/*
 * Background task that asks Google Play services for the advertising ID and writes the answer
 * straight into the owning AdIdCache.
 */
package camera.detection;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdIdFetcher implements Runnable {
    public final AdIdCache store;
    public final Context context;

    public AdIdFetcher(AdIdCache store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            // A null info stores null, so the next fetchAdvertisingId call submits a new fetch.
            store.advertisingId = (info != null) ? info.getId() : null;
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // On any of these failures the field is not written, so the cache keeps whatever it
            // held before.
            e.printStackTrace();
        }
    }
}
