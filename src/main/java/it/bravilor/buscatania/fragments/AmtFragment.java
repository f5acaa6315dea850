/*
 * Shows the AMT section menu with three entries (timetables, fares, nearby stops) through
 * SectionsAdapter. Creating the view first sets the analytics screen name and sends an app view. A
 * tap is dispatched by comparing the row's title text with the string resources. Timetables and
 * fares replace the content of fragmentContainer and push onto the back stack, while nearby stops
 * starts MapActivity instead.
 */
package it.bravilor.buscatania.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.MapActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.content.MenuButton;
import it.bravilor.buscatania.content.SectionsAdapter;

import java.util.ArrayList;

public class AmtFragment extends Fragment implements AdapterView.OnItemClickListener {

    private final String TAG = "AmtFragment";

    private SectionsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The screen name is set on the tracker before the app view is sent so that hit carries
        // it.
        MainActivity.tracker.set("&cd", "Amt Screen");
        MainActivity.tracker.send(MapBuilder.createAppView().build());

        // inflate layout
        View rootView = inflater.inflate(R.layout.fragment_simple_listview, container, false);

        ListView listView = (ListView) rootView.findViewById(R.id.simpleListView);

        // The order here fixes row positions, but onItemClick matches on the displayed title, not
        // the position, so reordering needs no change there.
        ArrayList<MenuButton> buttons = new ArrayList<>();
        buttons.add(new MenuButton(R.drawable.icon_orari, R.string.orari_title, R.string.orari_description));
        buttons.add(new MenuButton(R.drawable.icon_euro, R.string.tariffe_title, R.string.tariffe_description));
        buttons.add(new MenuButton(R.drawable.icon_place, R.string.fermate_vicine_title, R.string.fermate_vicine_description));

        // create the adapter from the menu buttons
        adapter = new SectionsAdapter(getActivity(), buttons);

        listView.setOnItemClickListener(this);

        // set the adapter
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView t = (TextView) view.findViewById(R.id.singleSectionsTitleTextView);
        String label = (String) t.getText();

        MainActivity.tracker.send(MapBuilder.createEvent("UX", "touch", "Amt-" + label, 1L).build());

        // Default target: a title that matches none of the three strings still opens the
        // timetables screen.
        Fragment fragment = new AmtOrariFragment();

        Log.d(TAG, "Element " + label + " clicked!");

        if (label.equals(getString(R.string.orari_title))) {
            fragment = new AmtOrariFragment();
        } else if (label.equals(getString(R.string.tariffe_title))) {
            fragment = new AmtTariffeFragment();
        } else if (label.equals(getString(R.string.fermate_vicine_title))) {
            Intent intent = new Intent(getActivity(), MapActivity.class);
            startActivity(intent);
            // Returning here skips the fragment transaction, since the map opens as its own
            // activity.
            return;
        }

        // update the main content by replacing fragments
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // addToBackStack(null) makes Back pop the replacement and show this menu again.
        fm.beginTransaction().replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null).commit();
    }

}
