/*
 * Forwards each fused location update to the listener registered on the owning LocationTracker,
 * passing along the result's last location.
 */
package app.capture2;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateCallback extends LocationCallback {
    public final LocationTracker owner;

    public LocationUpdateCallback(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // The listener is looked up again on every result, so updates that arrive while none is
        // set are dropped.
        if (LocationTracker.getListener(this.owner) == null) {
            return;
        }

        if (locationResult != null) {
            LocationTracker.getListener(this.owner).onLocationChanged(locationResult.getLastLocation());
        }
    }
}
