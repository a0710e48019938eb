// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps): draws nothing; it records the
// markers, polylines and camera updates in public lists that a test can read. Only the members this
// app calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    /** Markers on the map; Marker.remove() takes one off. */
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    /** Every moveCamera and animateCamera call, in order. */
    public final List<CameraUpdate> cameraUpdates = new ArrayList<>();

    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean indoorEnabled = true;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    /** Set while the SupportMapFragment has no view: as on a device, a gone map calls nothing back. */
    boolean released;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public GoogleMap() {
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        cameraUpdates.add(update);
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        cameraUpdates.add(update);
    }

    /** The map counts as loaded at once: the callback is posted on the main looper. */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (!released) callback.onMapLoaded();
        });
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
