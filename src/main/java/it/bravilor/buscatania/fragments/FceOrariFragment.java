/*
 * Lists Fce timetable entries from a JSON response cached in shared preferences. The list, adapter
 * and ListView are static, so the static updateList refreshes whichever view onCreateView created
 * last. onCreateView first renders the cached data, then shows the loader and asks ServiceHelper
 * for fresh timetables.
 */
package it.bravilor.buscatania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.content.FceOrariAdapter;
import it.bravilor.buscatania.content.Linea;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FceOrariFragment extends Fragment {

	private static final String TAG = "FceOrariFragment";

	private static ListView orariListView;
	private static FceOrariAdapter orariAdapter;
	/**
	 * Shared across instances and kept when the view is recreated, so a new adapter starts with
	 * the entries parsed earlier.
	 */
	private static ArrayList<Linea> orariList = new ArrayList<Linea>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MainActivity.tracker.set("&cd", "Fce Orari Screen");
		MainActivity.tracker.send(MapBuilder.createAppView().build());
		final View rootView = inflater.inflate(
				R.layout.fragment_simple_listview, container, false);

		orariListView = (ListView) rootView.findViewById(R.id.simpleListView);
		orariAdapter = new FceOrariAdapter(getActivity(),
				R.layout.single_item_news_list, orariList);
		orariListView.setAdapter(orariAdapter);

		// Runs before the request so that cached content appears immediately.
		updateList();
		Dialogs.displayLoader(true);
		ServiceHelper.fceGetOrari();

		return rootView;
	}

	/**
	 * Expects a JSON object with an "orari" array of objects carrying "label" and "pdf", and turns
	 * each one into a Linea. Relies on orariAdapter having been assigned by onCreateView. With no
	 * cached value nothing changes, and a parse error only prints the stack trace.
	 */
	public static void updateList() {
		String content = Common.getSharedPreferences().getString(
				"http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari", null);
		Log.d(TAG, "Pref content: " + content);
		if (content != null)
			try {
				JSONObject jresponse = new JSONObject(content);
				JSONArray array = jresponse.getJSONArray("orari");
				// Cleared only after the array has been found, so a response without "orari" keeps
				// the old entries.
				orariList.clear();
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					orariList.add(new Linea(obj.getString("label"), obj
							.getString("pdf")));
				}
				orariAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
	}

}
