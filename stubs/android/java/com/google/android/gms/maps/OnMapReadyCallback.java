// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
