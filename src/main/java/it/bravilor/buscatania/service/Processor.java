package it.bravilor.buscatania.service;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.MapActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.RestHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs each action on the IntentService worker thread and reports the outcome to a receiver with
 * code 222 or 333, reusing the incoming bundle so "action" reaches the receiver.
 */
public class Processor {

    private static final String TAG = "AmtProcessor";

    // recupera l'aggiornamento delle news
    public static void amtGetNews(Bundle bundle) {
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news", null, null);
        Log.d(TAG, "Amt News - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            // A reply counts as valid only if it has a "code" field equal to 200; any other value
            // or an unparsable reply becomes an error.
            if(obj.has("code") && obj.getInt("code") == 200) {
                // carica i dati nelle shared preference come default
                Log.w(TAG, "Saving updated news");
                SharedPreferences prefs = Common.getSharedPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                // The raw response is stored under the endpoint address as key, the same string
                // used as action, so the fragment can reread it from preferences.
                editor.putString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news", response);
                // commit() writes synchronously, so the data is saved before the receiver is told
                // to refresh.
                editor.commit();
                // notifica l'esito al main receiver
                sendSuccess(MainActivity.receiver, bundle);
            }
            else {
                sendError(MainActivity.receiver, bundle, R.string.error_news_failed);
            }
        } catch (JSONException e) {
            sendError(MainActivity.receiver, bundle, R.string.error_news_failed);
        }
    }

    // recupera l'aggiornamento degli orari relativi agli autobus urbani (e metro)
    public static void amtGetOrari(Bundle bundle) {
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari", null, null);
        Log.d(TAG, "Amt Orari - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            if(obj.has("code") && obj.getInt("code") == 200) {
                // carica i dati nelle shared preference come default
                Log.w(TAG, "Saving updated news");
                SharedPreferences prefs = Common.getSharedPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari", response);
                editor.commit();
                // notifica l'esito al main receiver
                sendSuccess(MainActivity.receiver, bundle);
            }
            else {
                sendError(MainActivity.receiver, bundle, R.string.error_orari_failed);
            }
        } catch (JSONException e) {
            sendError(MainActivity.receiver, bundle, R.string.error_orari_failed);
        }
    }

    // recupera il link del PDF relativo all'orario di una linea
    public static void amtGetOrariPdfLink(Bundle bundle) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The requested link is sent as a query parameter and later overwritten in the bundle by
        // the returned pdf link.
        params.add(new BasicNameValuePair("link", bundle.getString("link")));
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orarioPdf", params, null);
        Log.d(TAG, "Amt pdf orario - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            if(obj.has("code") && obj.getInt("code") == 200) {
                // recupera il link del pdf ed aggiunge tale risultato al bundle
                bundle.putString("link", obj.getString("pdf"));
                // notifica l'esito al main receiver
                sendSuccess(MainActivity.receiver, bundle);
            }
            else {
                sendError(MainActivity.receiver, bundle, R.string.error_orario_pdf_failed);
            }
        } catch (JSONException e) {
            sendError(MainActivity.receiver, bundle, R.string.error_orario_pdf_failed);
        }
    }

    // recupera l'aggiornamento delle tariffe per il trasporto urbano
    public static void amtGetTariffe(Bundle bundle) {
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe", null, null);
        Log.d(TAG, "Amt Orari - response: " + response);

        // Unlike the other calls the reply is not parsed: any non-empty response is stored and
        // reported as success.
        if(response.isEmpty()) {
            sendError(MainActivity.receiver, bundle, R.string.error_tariffe_failed);
        }
        else {
            // carica i dati nelle shared preference come default
            SharedPreferences prefs = Common.getSharedPreferences();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe", response);
            editor.commit();
            // notifica l'esito al main receiver
            sendSuccess(MainActivity.receiver, bundle);
        }
    }

    // ricerca nel catalogo le linee di trasporto in base ad una stringa
    public static void amtCercaLinee(Bundle bundle) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        Log.d(TAG, "Amt Cerca Linee - luogo: " + bundle.getString("luogo"));
        params.add(new BasicNameValuePair("luogo", bundle.getString("luogo")));
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/cercaLinee", params, null);
        Log.d(TAG, "Amt Cerca Linee - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            // The matching lines are passed as JSON text because the bundle carries the array as a
            // string.
            if(obj.has("code") && obj.getInt("code") == 200) {
                // recupera la json array delle linee corrispondenti e ne fa il dump in una stringa da scrivere nel bundle
                bundle.putString("linee", obj.getJSONArray("linee").toString());
                // notifica l'esito al map receiver
                sendSuccess(MapActivity.receiver, bundle);
            }
            else {
                sendError(MapActivity.receiver, bundle, R.string.error_linee);
            }
        } catch (JSONException e) {
            sendError(MapActivity.receiver, bundle, R.string.error_linee);
        }
    }

    // recupera l'aggiornamento degli orari relativi ai bus extraurbani (FCE)
    public static void fceGetOrari(Bundle bundle) {
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari", null, null);
        Log.d(TAG, "Fce Orari - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            if(obj.has("code") && obj.getInt("code") == 200) {
                // carica i dati nelle shared preference come default
                SharedPreferences prefs = Common.getSharedPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari", response);
                editor.commit();
                // notifica l'esito al main receiver
                sendSuccess(MainActivity.receiver, bundle);
            }
            else {
                sendError(MainActivity.receiver, bundle, R.string.error_orari_failed);
            }
        } catch (JSONException e) {
            sendError(MainActivity.receiver, bundle, R.string.error_orari_failed);
        }
    }

    // recupera le tariffe tra 2 punti di partenza e di arrivo
    public static void fceGetTariffe(Bundle bundle) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("partenza", bundle.getString("partenza")));
        params.add(new BasicNameValuePair("arrivo", bundle.getString("arrivo")));
        params.add(new BasicNameValuePair("mezzo", bundle.getString("mezzo")));
        String response = RestHelper.executeGet("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/tariffe", params, null);
        Log.d(TAG, "Fce Orari - response: " + response);

        try {
            // prova a creare l'oggetto JSON ed in base al codice procede con il l'avvisamento del fragment
            JSONObject obj = new JSONObject(response);
            // The whole response, not just part of it, is handed to the receiver for the fragment
            // to parse.
            if(obj.has("code") && obj.getInt("code") == 200) {
                // aggiunge ai parametri la stringa della risposta
                bundle.putString("tariffe", response);
                // notifica l'esito al main receiver
                sendSuccess(MainActivity.receiver, bundle);
            }
            else {
                sendError(MainActivity.receiver, bundle, R.string.error_tariffe_failed);
            }
        } catch (JSONException e) {
            sendError(MainActivity.receiver, bundle, R.string.error_tariffe_failed);
        }
    }

    // metodo per notificare al receiver l'esito positivo dell'operazione
    private static void sendSuccess(ResultReceiver receiver, Bundle bundle) {
        receiver.send(222, bundle);
    }

    // metodo per notificare al receiver l'esito negativo dell'operazione
    private static void sendError(ResultReceiver receiver, Bundle bundle, int resId) {
        // The message is resolved from the main activity context even when the target is the map
        // receiver.
        String errMsg = MainActivity.context.getString(resId);
        Log.e(TAG, "Error: " + errMsg);
        bundle.putString("message", errMsg);
        receiver.send(333, bundle);
    }
}
