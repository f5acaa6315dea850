/*
 * Shows a two-entry menu for the Fce service and opens the timetable or fares screen for the
 * tapped entry. onCreateView builds the MenuButton list, binds it through SectionsAdapter and
 * registers this fragment as the click listener. onItemClick picks the next fragment by comparing
 * the tapped row's title text with the string resources, sends an analytics event and swaps that
 * fragment into the activity's container.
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

import java.util.ArrayList;

public class FceFragment extends Fragment implements AdapterView.OnItemClickListener{

	private final String TAG = "FceFragment";
	
	/**
	 * Only read during onCreateView, where the list view receives it.
	 */
	private SectionsAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sets the analytics screen name before sending the app view, so the hit is attributed to
		// this screen.
		MainActivity.tracker.set("&cd", "Fce Screen");
		MainActivity.tracker.send(MapBuilder.createAppView().build());
		final View rootView = inflater.inflate(
				R.layout.fragment_simple_listview, container, false);
			
		ListView list = (ListView)rootView.findViewById(R.id.simpleListView);
		ArrayList<MenuButton> data = new ArrayList<MenuButton>();
		data.add(new MenuButton(R.drawable.icon_orari, R.string.orari_title, R.string.orari_description));
		data.add(new MenuButton(R.drawable.icon_euro, R.string.tariffe_title, R.string.tariffe_description));
		
		adapter = new SectionsAdapter(getActivity(), data);
		list.setOnItemClickListener(this);
		list.setAdapter(adapter);
		
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The choice is made from the row's displayed title, not from its position, so reordering
		// the data still works as long as the titles match the string resources.
		TextView tv = (TextView)view.findViewById(R.id.singleSectionsTitleTextView);
		String s = (String)tv.getText();
		// Used when the title matches neither resource; for example, a row with any other title
		// would open AmtOrariFragment.
		Fragment f = new AmtOrariFragment();
		
		Log.d(TAG, "Element " + s + " clicked!");
		
		if(s.equals(getString(R.string.orari_title))) {
			f = new FceOrariFragment();
		}else if(s.equals(getString(R.string.tariffe_title))) {
			f = new FceTariffeFragment();
		}
		
		MainActivity.tracker.send(MapBuilder.createEvent("UX", 
				"touch", 
				"Fce-"+s, 1L).build());
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		// Adding the transaction to the back stack lets the Back button return to this menu.
		fragmentManager.beginTransaction()
		  .replace(R.id.fragmentContainer, f)
		  .addToBackStack(null)
		  .commit();
	}
	
}
