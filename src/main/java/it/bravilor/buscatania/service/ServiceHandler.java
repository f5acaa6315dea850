/*
 * Runs the network requests in the background. It reads the "action" string from each intent's
 * extras and passes the same bundle to the matching Processor method. That method performs the
 * HTTP call and reports back through a receiver. As an IntentService, it handles queued intents
 * one at a time on a worker thread, away from the UI thread. An intent with no extras, no action
 * or an unrecognised action is dropped without sending any result.
 */
package it.bravilor.buscatania.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ServiceHandler extends IntentService {

    private final String TAG = "ServiceHandler";

    /**
     * The name given to the superclass labels the worker thread.
     */
    public ServiceHandler() { super("ServiceHandler"); }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The bundle is handed on unchanged. Processor adds its result keys to this same bundle,
        // so the receiver gets the original "action" back with the result.
        Bundle bundle = intent.getExtras();

        // se ha un contenuto valido
        if(bundle != null) {
            // recupera l'azione da eseguire
            String action = bundle.getString("action");
            if(action != null) {
                Log.d(TAG, "onHandleIntent: action = " + action);

                // AMT - News
                if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news"))
                    Processor.amtGetNews(bundle);
                // AMT - Orari
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari"))
                    Processor.amtGetOrari(bundle);
                // AMT - Orario PDF
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orarioPdf"))
                    Processor.amtGetOrariPdfLink(bundle);
                // AMT - Tariffe
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe"))
                    Processor.amtGetTariffe(bundle);
                // AMT - Ricerca linee
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/cercaLinee"))
                    Processor.amtCercaLinee(bundle);
                // FCE - Orari
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari"))
                    Processor.fceGetOrari(bundle);
                // FCE - Tariffe
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/tariffe"))
                    Processor.fceGetTariffe(bundle);
            }
        }
    }
}
