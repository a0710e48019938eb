// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (fused location), without
// Google Play services: it hands on to android.location.LocationManager (GPS and network providers).
// Only the members this app calls.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS =
            {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, List<LocationListener>> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newer of the GPS and network last known locations, or null when neither has one. A
     * missing permission fails the task with the SecurityException.
     */
    @NonNull
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location best = null;
            for (String provider : PROVIDERS) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            source.setResult(best);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * Listens on each enabled provider and hands every fix to the callback as a one-location
     * LocationResult. A callback registered again replaces its earlier registration. Throws
     * SecurityException without the location permission.
     */
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request,
                                             @NonNull LocationCallback callback,
                                             @Nullable Looper looper) {
        removeLocationUpdates(callback);
        List<LocationListener> added = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            locationManager.requestLocationUpdates(provider, request.interval,
                    request.smallestDisplacement, listener,
                    looper != null ? looper : Looper.getMainLooper());
            added.add(listener);
        }
        listeners.put(callback, added);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        List<LocationListener> removed = listeners.remove(callback);
        if (removed != null) {
            for (LocationListener listener : removed) locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
