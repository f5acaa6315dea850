/*
 * Shows the AMT lines whose timetables can be opened, drawing from a static list that outlives any
 * single fragment instance. onCreateView binds a new adapter to that list, fills it at once from
 * the JSON cached in SharedPreferences under the orari API URL, then shows the loader and calls
 * ServiceHelper.amtGetOrari. updateList is static so it can refill the list from the cache without
 * a fragment reference, but it needs onCreateView to have set adapter first.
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
import it.bravilor.buscatania.content.AmtOrariAdapter;
import it.bravilor.buscatania.content.Linea;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmtOrariFragment extends Fragment {

    private static final String TAG = "AmtOrariFragment";

    private static AmtOrariAdapter adapter;
    private static ListView listView;
    /**
     * Created once when the class loads and shared by every instance, so a newly created screen
     * starts with the rows parsed last time.
     */
    private static ArrayList<Linea> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MainActivity.tracker.set("&cd", "Amt Orari Screen");
        MainActivity.tracker.send(MapBuilder.createAppView().build());

        // Inflate layout
        View rootView = inflater.inflate(R.layout.fragment_simple_listview, container, false);

        // Set items into ListView
        listView = (ListView) rootView.findViewById(R.id.simpleListView);

        adapter = new AmtOrariAdapter(getActivity(), R.layout.single_item_amt_orari, list);

        listView.setAdapter(adapter);

        // Runs before the network request so cached rows are already visible while the loader
        // shows.
        updateList();

        Dialogs.displayLoader(true);

        ServiceHelper.amtGetOrari();

        return rootView;
    }

    public static void updateList() {
        //Read Orari from SharedPreferences Cache
        String prefString = Common.getSharedPreferences()
                .getString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari", null);

        Log.d(TAG, "Pref content: " + prefString);

        // With nothing cached, the list and the adapter are left as they are.
        if (prefString != null) {
            try {
                JSONObject jsonObject = new JSONObject(prefString);
                JSONArray orariJson = jsonObject.getJSONArray("orari");

                ArrayList<Linea> parsed = new ArrayList<>();

                for (int i = 0; i < orariJson.length(); i++) {
                    JSONObject o = orariJson.getJSONObject(i);
                    // Keys map to Linea's four-argument constructor in order:
                    // {"label":"1","link":"a","img":"b","number":"1"} gives label "1", link "a",
                    // imgUrl "b", number "1".
                    parsed.add(new Linea(o.getString("label"), o.getString("link"), o.getString("img"), o.getString("number")));
                }

                // Replaced only after every entry parsed, so a payload lacking "orari" or a key of
                // an entry keeps the old rows.
                list.clear();
                list.addAll(parsed);
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // Parse failures are only logged; the rows already shown stay.
                e.printStackTrace();
            }
        }
    }

}
