// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps): shows no map. Its view
// is a FrameLayout holding a view with id 1 and a RelativeLayout with a view with id 2, standing
// for the real map's controls (the app moves view 2, the my-location button). getMapAsync calls
// back on the main looper once the view exists, with this fragment's one GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    /** The map handed to every OnMapReadyCallback; a test reads its recordings here. */
    public final GoogleMap googleMap = new GoogleMap();

    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View controls = new View(inflater.getContext());
        controls.setId(1);
        root.addView(controls, new FrameLayout.LayoutParams(0, 0));
        RelativeLayout buttons = new RelativeLayout(inflater.getContext());
        View myLocationButton = new View(inflater.getContext());
        myLocationButton.setId(2);
        buttons.addView(myLocationButton, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        googleMap.released = false;
        for (OnMapReadyCallback callback : pending) post(callback);
        pending.clear();
    }

    @Override
    public void onDestroyView() {
        googleMap.released = true;
        super.onDestroyView();
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (getView() != null) post(callback);
        else pending.add(callback);
    }

    // Dropped when the view is gone by the time the post runs.
    private void post(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getView() != null) callback.onMapReady(googleMap);
        });
    }
}
