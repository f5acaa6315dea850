// Stand-in for the Google Play services map: it renders nothing, and keeps the camera, markers and
// circles it is given until clear(), so what the map shows can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private final List<CircleOptions> circles = new ArrayList<CircleOptions>();
    private CameraUpdate camera;

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<CircleOptions> getCircles() {
        return circles;
    }

    public CameraUpdate getCamera() {
        return camera;
    }

}
