/*
 * Shows the AST section menu, which holds a single timetables entry drawn by SectionsAdapter. A
 * tap reads the row's title, and for the timetables title it requires Common.isOnline() before
 * opening AstOrariFragment. When offline it shows the disconnected toast and stops. Otherwise it
 * logs an analytics event and replaces the content of fragmentContainer, pushing onto the back
 * stack so Back returns here.
 */
package it.bravilor.buscatania.fragments;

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
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.content.MenuButton;
import it.bravilor.buscatania.content.SectionsAdapter;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.ArrayList;

public class AstFragment extends Fragment implements AdapterView.OnItemClickListener {

    private final String TAG = "AstFragment";

    private SectionsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MainActivity.tracker.set("&cd", "Ast Screen");
        MainActivity.tracker.send(MapBuilder.createAppView().build());

        // inflate layout
        View rootView = inflater.inflate(R.layout.fragment_simple_listview, container, false);

        ListView listView = (ListView) rootView.findViewById(R.id.simpleListView);

        ArrayList<MenuButton> buttons = new ArrayList<>();
        buttons.add(new MenuButton(R.drawable.icon_orari, R.string.orari_title, R.string.orari_description));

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

        // Default target, so a title that matches nothing still navigates, without the
        // connectivity check.
        Fragment fragment = new AstOrariFragment();

        Log.d(TAG, "Element " + label + " clicked!");

        if (label.equals(getString(R.string.orari_title))) {
            if (Common.isOnline())
                fragment = new AstOrariFragment();
            else {
                // Returning here also skips the analytics event below, so only taps that navigate
                // are logged.
                Dialogs.showToast(getActivity().getString(R.string.error_disconnected));
                return;
            }
        }

        // Unlike AmtFragment, the event is sent only after the connectivity check has passed.
        MainActivity.tracker.send(MapBuilder.createEvent("UX", "touch", "Ast-" + label, 1L).build());

        // update the main content by replacing fragments
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null).commit();
    }

}
