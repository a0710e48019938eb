// Stand-in for com.google.android.gms.location.LocationCallback (fused location).
package com.google.android.gms.location;

import androidx.annotation.NonNull;

/**
 * Unlike the real class, this has no onLocationAvailability callback.
 */
public abstract class LocationCallback {

    public void onLocationResult(@NonNull LocationResult result) {
    }
}
