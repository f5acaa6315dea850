// Stand-in for the Google Play services map: names the image of a marker.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

}
