/*
 * Receives the result of a fused last-location request and stores a non-null fix in the owning
 * LocationTracker's cached lastLocation; a null result leaves the cached value as it was.
 */
package app.capture2;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public class LastLocationListener implements OnSuccessListener<Location> {
    public final LocationTracker owner;

    public LastLocationListener(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            LocationTracker.setLastLocation(this.owner, location);
        }
    }
}
