// Stand-in for com.google.android.gms.maps.model.JointType (Google Maps): only the constant this app
// uses.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int ROUND = 2;

    private JointType() {
    }
}
