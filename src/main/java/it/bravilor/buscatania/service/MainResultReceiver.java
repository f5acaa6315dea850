package it.bravilor.buscatania.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import it.bravilor.buscatania.fragments.AmtOrariFragment;
import it.bravilor.buscatania.fragments.AmtTariffeFragment;
import it.bravilor.buscatania.fragments.FceOrariFragment;
import it.bravilor.buscatania.fragments.FceTariffeFragment;
import it.bravilor.buscatania.fragments.HomeFragment;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

/**
 * Receives the outcome of service actions for the main screen. Result codes are the ones Processor
 * and ServiceHelper send: 111 running, 222 success, 333 failure; 111 has no case here and is
 * ignored.
 */
public class MainResultReceiver extends ResultReceiver {

	private final static String TAG = "MainResultReceiver";
	/**
	 * When false every result is logged and dropped, so no fragment is updated and the loader
	 * stays as it was.
	 */
	public boolean enabled = true;

	public MainResultReceiver(Handler handler) { super(handler); }

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		if(!enabled) {
			Log.w(TAG, "Receiver not enabled");
			return;
		}

		// The action string is the endpoint address set by ServiceHelper; a bundle without it is
		// ignored for every result code.
		String action = resultData.getString("action");
		if(action != null) {
			switch(resultCode) {
			// Success: the action decides which fragment refreshes, and an unmatched action only
			// hides the loader.
			case 222:
				Log.i(TAG, "ACTION: " + action + " SUCCESS");

                // se è AMT News chiama l'aggiornamento del fragment News
				if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news"))
					HomeFragment.updateList();
                // se è AMT Orari chiama l'aggiornamento del fragment Orari Bus Urbani
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari"))
                    AmtOrariFragment.updateList();
                // se è il pdf degli orari lo apre
                else if (action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orarioPdf")) {
                    // recupera il link del pdf da aprire
                    String path = resultData.getString("link");
                    // The link here is the one Processor replaced with the "pdf" field of the
                    // response, not the link originally requested.
                    Common.openPdf(path);
                }
                // se sono le tariffe aggiorna la lista delle tariffe
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/tariffe"))
                    AmtTariffeFragment.updateList();
                // se sono gli orari dei bus extraurbani aggiorna la lista
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/orari"))
                    FceOrariFragment.updateList();
                // se sono le tariffe per il trasporto extraurbano mostra il risultato
                else if(action.equals("http://www.buscatania-api.example/console/index.php/buscatania/fceV2/tariffe")) {
                    // recupera il risultato delle tariffe
                    String tariffe = resultData.getString("tariffe");
                    // notifica il fragment della JSON ricevuta
                    FceTariffeFragment.updateValues(tariffe);
                }

				// Runs after any matched or unmatched success action, so the loader is always
				// hidden on success.
				Dialogs.displayLoader(false);
				break;
			case 333:
                // The message is put into the bundle by Processor.sendError or by ServiceHelper
                // when offline.
                String errorMsg = resultData.getString("message");
				Log.e(TAG, "ACTION: " + action + " FAILED");

				Dialogs.showToast(errorMsg);
                Dialogs.displayLoader(false);
				break;
			}
		}
	}
}
