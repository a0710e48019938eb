/*
 * Stand-in for play-services-base's GoogleApiAvailability, only the members this app calls. Google
 * Play services is not on this host; its part (maps, fused location) is played by the stand-ins
 * beside this one, so the availability check answers that it is there.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
