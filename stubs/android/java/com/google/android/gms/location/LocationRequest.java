// Stand-in for com.google.android.gms.location.LocationRequest (fused location): only the members
// this app calls. The stand-in FusedLocationProviderClient reads interval and smallestDisplacement.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    long interval = 3600000L;
    long fastestInterval = 600000L;
    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    float smallestDisplacement;

    public LocationRequest() {
    }

    @NonNull
    public static LocationRequest create() {
        return new LocationRequest();
    }

    @NonNull
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    @NonNull
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    @NonNull
    public LocationRequest setPriority(int priority) {
        // Any int is kept; the real setter throws IllegalArgumentException for an unknown
        // priority.
        this.priority = priority;
        return this;
    }

    @NonNull
    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }
}
