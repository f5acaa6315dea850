/*
 * Shows the AMT fare tickets from a static list shared by all instances, following the same flow
 * as the timetable screen. A new AmtTariffeAdapter is bound, filled from the JSON cached under the
 * tariffe API URL, then the loader is shown and ServiceHelper.amtGetTariffe is called. updateList
 * is static and reads adapter, so onCreateView must have run before it is called while cached data
 * exists.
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
import it.bravilor.buscatania.content.AmtTariffeAdapter;
import it.bravilor.buscatania.content.BigliettoAmt;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmtTariffeFragment extends Fragment {

    private static final String TAG = "AmtTariffeFragment";

    private static AmtTariffeAdapter adapter;
    private static ListView listView;
    /**
     * Initialized once with the class, so a new screen instance starts with the rows parsed last
     * time.
     */
    private static ArrayList<BigliettoAmt> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MainActivity.tracker.set("&cd", "Amt Tariffe Screen");
        MainActivity.tracker.send(MapBuilder.createAppView().build());

        // Inflate layout
        View rootView = inflater.inflate(R.layout.fragment_simple_listview, container, false);

        // Set items into ListView
        listView = (ListView) rootView.findViewById(R.id.simpleListView);

        adapter = new AmtTariffeAdapter(getActivity(), R.layout.single_item_amt_tariffe, list);

        listView.setAdapter(adapter);

        // Called before the request so any cached fares appear straight away.
        updateList();

        Dialogs.displayLoader(true);

        ServiceHelper.amtGetTariffe();

        return rootView;
    }

    public static void updateList() {
        //Read Tariffe from SharedPreferences Cache
        String prefString = Common.getSharedPreferences()
                .getString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe", null);

        Log.d(TAG, "Pref content: " + prefString);

        if (prefString != null) {
            try {
                JSONObject jsonObject = new JSONObject(prefString);
                // A payload without "tariffe" throws here, before the clear, so the current rows
                // are kept.
                JSONArray tariffeJson = jsonObject.getJSONArray("tariffe");

                list.clear();

                for (int i = 0; i < tariffeJson.length(); i++) {
                    JSONObject o = tariffeJson.getJSONObject(i);
                    // Each entry needs all five keys, passed in BigliettoAmt's constructor order:
                    // tipo, descrizione, categoria, prezzo, scadenza.
                    list.add(new BigliettoAmt(o.getString("tipo"), o.getString("descrizione"),
                            o.getString("categoria"), o.getString("prezzo"), o.getString("scadenza")));
                }

                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
