// Stand-in for com.google.android.gms.maps.model.Cap (Google Maps): the line-end style base class.
package com.google.android.gms.maps.model;

public class Cap {
}
