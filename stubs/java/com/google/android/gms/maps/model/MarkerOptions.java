// Stand-in for the Google Play services map: a marker as the app describes it.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    // Opacity and anchor only matter to drawing, which the stand-in does not do.
    public MarkerOptions alpha(float alpha) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

}
