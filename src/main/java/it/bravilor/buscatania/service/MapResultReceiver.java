/*
 * Turns the outcome of a nearby-lines search into changes on the map screen. It reacts to three
 * result codes: 111 shows the progress dialog, 222 draws the results, and 333 shows the error
 * message. Every step reads or changes static state held by MapActivity: its context,
 * progressDialog, map, currentLocation and searchRadius. That state must be set before any result
 * arrives. The success data is the "linee" string that Processor.amtCercaLinee puts into the
 * bundle.
 */
package it.bravilor.buscatania.service;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import it.bravilor.buscatania.MapActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Dialogs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapResultReceiver extends ResultReceiver {

    private final static String TAG = "MapResultReceiver";
    public boolean enabled = true;

    public MapResultReceiver(Handler handler) { super(handler); }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Log.d(TAG, "Result code = " + resultCode + ", resultData = " + resultData.toString());

        String action = resultData.getString("action");
        // A result without an "action" key is dropped entirely, so the progress dialog is neither
        // shown nor dismissed.
        if(action != null) {
            FragmentActivity activity = (FragmentActivity) MapActivity.context;
            ProgressDialog progressDialog = MapActivity.progressDialog;
            switch(resultCode) {
                // 111 marks a request as running; 222 and 333 match the codes sent by Processor's
                // sendSuccess and sendError.
                case 111:
                    Log.d(TAG, "ACTION " + action + " RUNNING");
                    progressDialog.setMessage(activity.getString(R.string.dialog_cerca_linee_loading));
                    progressDialog.show();
                    break;
                case 222:
                    Log.d(TAG, "ACTION " + action + " SUCCESS");

                    // nasconde la progress
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();

                    // centra la camera sul punto dell'utente
                    MapActivity.map.animateCamera(MapActivity.getCameraUpdateFromLocation(MapActivity.currentLocation));
                    // pulisce la mappa da eventuali marker o cerchi precedenti
                    MapActivity.map.clear();

                    // Each array element needs string keys "name", "desc", "lat" and "lon". A
                    // missing key throws JSONException mid-loop: markers already added stay, but
                    // the circle and toast are skipped.
                    String linee = resultData.getString("linee");
                    if(linee != null) {
                        try {
                            // crea la json array dalla stringa
                            JSONArray ar = new JSONArray(linee);
                            // ed inizia il ciclo per recuperare tutte le fermate nel raggio
                            for(int i = 0; i < ar.length(); i++) {
                                // fermata trovata (stilizzata)
                                JSONObject fermataJson = ar.getJSONObject(i);
                                // crea il marker ed aggiunge la fermata
                                MapActivity.map.addMarker(new MarkerOptions()
                                    .title(fermataJson.getString("name"))
                                    .alpha(0.8f) // opacità, lasciandola trasparente si vede il cerchio
                                    .snippet(fermataJson.getString("desc"))
                                    .icon(BitmapDescriptorFactory.fromResource(MapActivity.getLineIconByName(fermataJson.getString("name"))))
                                    .anchor(0.0f, 1.0f)
                                    .position(new LatLng(
                                        Double.parseDouble(fermataJson.getString("lat")),
                                        Double.parseDouble(fermataJson.getString("lon"))
                                    ))
                                );
                            }
                            // aggiunge il cerchio del raggio di ricerca
                            MapActivity.map.addCircle(new CircleOptions()
                                .center(new LatLng(MapActivity.currentLocation.getLatitude(), MapActivity.currentLocation.getLongitude()))
                                .strokeColor(activity.getResources().getColor(R.color.actionbar_background))
                                .fillColor(Color.TRANSPARENT)
                                .radius(MapActivity.searchRadius)
                                .strokeWidth(3.0f)
                            );
                            // mostra il toast
                            Dialogs.showToast("Abbiamo trovato " + ar.length() + " fermate a " + MapActivity.searchRadius + " metri dalla tua posizione.");
                        } catch (JSONException e) {
                            // Only the stack trace is printed on a parse failure, because the
                            // dialog was already dismissed before parsing.
                            e.printStackTrace();
                        }
                    }
                    // If "linee" is absent, the map is left cleared and centred with no markers
                    // and no toast.
                    break;
                // Dismissal comes after the toast, and showing the message does not depend on the
                // dialog being visible.
                case 333:
                    Log.d(TAG, "ACTION " + action + " FAILED");
                    // recupera il messaggio di errore
                    String errorMsg = resultData.getString("message");
                    // lo mostra a schermo
                    Dialogs.showToast(errorMsg);

                    // nasconde la progress
                    if(progressDialog.isShowing())
                        progressDialog.dismiss();
                    break;
            }
        }
    }
}
