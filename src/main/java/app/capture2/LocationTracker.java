package app.capture2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Process-wide wrapper around the fused location client, holding the application context.
 */
public class LocationTracker {

    public static LocationTracker instance;
    public Context context;
    public FusedLocationProviderClient fusedClient;
    /**
     * Created during construction so the same callback object is passed to both request and remove
     * calls.
     */
    public LocationCallback locationCallback = new LocationUpdateCallback(this);
    public LocationUpdateListener listener;
    public Location lastLocation = null;

    public LocationTracker(@NonNull Context context) {
        // Keeping the application context avoids holding a shorter-lived context through the
        // static instance.
        this.context = context.getApplicationContext();
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
    }

    /**
     * Returns the shared location tracker, creating it on first use.
     *
     * @param context Context for instance creation
     * @return new instance if null, existing instance if already present
     */
    public static LocationTracker getInstance(@NonNull Context context) {
        // Not synchronized; only the first caller's context is used.
        if (instance == null) {
            instance = new LocationTracker(context);
        }

        return instance;
    }

    /**
     * Sets the listener for location updates.
     *
     * @param listener receiver of location updates
     */
    public void setListener(LocationUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Requests the last known location asynchronously and returns the one cached so far.
     *
     * @return previously cached location, may be null
     */
    @SuppressLint("MissingPermission")
    public Location fetchLastLocation() {
        // The lookup completes later, so this call returns the location cached by an earlier
        // lookup; the first call usually returns null.
        fusedClient.getLastLocation().addOnSuccessListener(new LastLocationListener(this));
        return lastLocation;
    }

    /**
     * Returns true if GPS provider is enabled
     *
     * @return isEnabled
     */
    public boolean isGpsEnabled() {
        // Checks only the GPS provider; network-based location is not considered.
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Starts fused location updates. Calls onLocationChanged of the listener
     * if a location request is successful
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        try {
            LocationRequest locationRequest = new LocationRequest();
            // Asks for updates about every 1000 ms, never faster than 1000 ms, batched for at most
            // 500 ms.
            locationRequest.setInterval(1000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setMaxWaitTime(500);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            // This settings request is built but not used.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            // Callbacks run on the main thread.
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (NoClassDefFoundError e) {
            e.getMessage();
        }
    }

    /**
     * Stops location updates on call
     */
    public void stopLocationUpdates() {
        try {
            if (fusedClient != null) {
                fusedClient.removeLocationUpdates(locationCallback);
            }
        } catch (NoClassDefFoundError e) {
            e.getMessage();
        }
    }

    public interface LocationUpdateListener {
        void onLocationChanged(Location location);
    }


    /**
     * Sets last location
     */
    public static Location setLastLocation(LocationTracker locationTracker, Location location) {
        // Static helpers so the listener and callback classes can reach the fields.
        locationTracker.lastLocation = location;
        return location;
    }

    /**
     * @return the registered location update listener
     */
    public static LocationUpdateListener getListener(LocationTracker locationTracker) {
        return locationTracker.listener;
    }
}
