// Stand-in for the Google Play services map: a circle as the app describes it.
package com.google.android.gms.maps.model;

public class CircleOptions {

    private LatLng center;
    private double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    // Colours and width only matter to drawing, which the stand-in does not do.
    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

}
