// Stand-in for the Google Play services map fragment, which can't be had here; no map is drawn.
// It shows a plain area and hands out a GoogleMap that keeps what it is given.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View area = new View(getActivity());
        area.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        return area;
    }

    public GoogleMap getMap() {
        return map;
    }

}
