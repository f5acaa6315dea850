package it.bravilor.buscatania.service;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;

/**
 * Builds the bundle for each action and starts ServiceHandler, or reports the offline error
 * straight away.
 */
public class ServiceHelper {

    // COSTANTI
    private static final String TAG = "ServiceHelper";
    // TAG
    public static final String TAG_PDF_PATH = "pdfFilePath";

    // AMT
    public static void amtGetNews() {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news");
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    public static void amtGetOrari() {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari");
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    public static void amtGetOrariPdf(String link) {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orarioPdf");
        // aggiunge il link del pdf ai parametri da passare all'intent
        bundle.putString("link", link);
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    public static void amtGetTariffe() {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe");
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    public static void amtCercaLinee(String luogo) {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/cercaLinee");
        // aggiunge il luogo da cercare ai parametri da passare all'intent
        bundle.putString("luogo", luogo);
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    // FCE
    public static void fceGetOrari() {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari");
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    public static void fceGetTariffe(String partenza, String arrivo, String mezzo) {
        // imposta la action nel bundle
        Bundle bundle = new Bundle();
        bundle.putString("action", "http://www.buscatania-api.example/console/index.php/buscatania/fceV2/tariffe");
        // aggiunge i dati per ottenere le tariffe
        bundle.putString("partenza", partenza);
        bundle.putString("arrivo", arrivo);
        bundle.putString("mezzo", mezzo);
        // chiama il metodo per notificare il servizio
        notifyService(bundle);
    }

    // NOTIFICA IL SERVIZIO AGGIUNGENDO A QUELLO IL BUNDLE SPECIFICATO
    private static void notifyService(Bundle bundle) {
        // se serve la connessione verifica prima che sia attiva
        if(!Common.isOnline()) {
            // When offline the service is never started; the error goes to the main receiver, even
            // for the map search.
            bundle.putString("message", MainActivity.context.getString(R.string.error_disconnected));
            // errore: dispositivo non connesso!
            MainActivity.receiver.send(333, bundle);
            Log.e(TAG, "Connection unavailable");
        }
        else {
            // 111 is sent to the main receiver before the service starts; MainResultReceiver has
            // no case for it, so it only marks the start.
            MainActivity.receiver.send(111, bundle);

            // crea il nuovo intent
            Intent it = new Intent(MainActivity.context, ServiceHandler.class);
            // The same bundle is copied into the intent, so "action" reaches ServiceHandler and
            // comes back in the result.
            it.putExtras(bundle);
            MainActivity.context.startService(it);
        }
    }
}
