// Stand-in for com.google.android.gms.maps.model.SquareCap (Google Maps).
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
}
