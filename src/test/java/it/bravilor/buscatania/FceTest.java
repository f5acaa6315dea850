/*
 * Drives the FCE section. It covers the timetable list, whose PDFs open only while online, and the
 * fare calculator. calcola sets the departure, arrival and means spinners by their shown text,
 * presses the calculate button and settles the services. It then reads the four fare views in the
 * order single, return, weekly and monthly.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FceTest {

    @Test
    public void orariListsTheTimetablesAndATapOpensThePdfOnlyOnline() throws Exception {
        MainActivity activity = open(R.id.mainFceImageView, "Orari");
        assertEquals(Arrays.asList("Catania - Randazzo (feriale)", "Randazzo - Riposto (feriale)", "Metropolitana di Catania"),
                texts(activity, R.id.simpleListView, R.id.singleFceOrariTextView));

        // A tap while online must start a view intent for the timetable's PDF behind the viewer
        // prefix.
        tapRow(activity, R.id.simpleListView, R.id.singleFceOrariTextView, "Metropolitana di Catania");
        Intent intent = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Config.googleDocsUrl + "http://www.buscatania-api.example/orari/fce_metro.pdf", intent.getDataString());

        // Offline, the same tap must start nothing and show the disconnected warning.
        offline();
        tapRow(activity, R.id.simpleListView, R.id.singleFceOrariTextView, "Metropolitana di Catania");
        assertNull(nextStartedActivity());
        assertEquals(activity.getString(R.string.error_disconnected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tariffeGivesTheFaresOfTheChosenTrip() throws Exception {
        MainActivity activity = open(R.id.mainFceImageView, "Tariffe");
        // Fares depend on route and means: a train trip from Catania Borgo and a bus trip to it
        // give different fares in all four fields.
        assertArrayEquals(new String[] {"1,50 €", "2,70 €", "10,00 €", "35,00 €"},
                calcola(activity, "Catania Borgo", "Paternò", "Treno"));
        assertArrayEquals(new String[] {"4,60 €", "8,30 €", "29,00 €", "98,00 €"},
                calcola(activity, "Randazzo", "Catania Borgo", "Autobus"));
    }

    @Test
    public void theSamePlaceTwiceIsRefused() throws Exception {
        MainActivity activity = open(R.id.mainFceImageView, "Tariffe");
        // A departure equal to the arrival must be refused with a toast, leaving the single fare
        // at its placeholder "-".
        calcola(activity, "Adrano", "Adrano", "Treno");
        assertEquals(activity.getString(R.string.error_tariffe_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("-", ((TextView) activity.findViewById(R.id.fceSingolaTextView)).getText().toString());
    }

    private static String[] calcola(MainActivity activity, String partenza, String arrivo, String mezzo) {
        choose(activity, R.id.fcePartenzaSpinner, partenza);
        choose(activity, R.id.fceArrivoSpinner, arrivo);
        choose(activity, R.id.fceMezzoSpinner, mezzo);
        // Settling after the click lets the fare request run and its result fill the views before
        // they are read.
        activity.findViewById(R.id.fceTariffeCalcolaButton).performClick();
        settle();
        String[] fares = new String[4];
        int[] ids = {R.id.fceSingolaTextView, R.id.fceARTextView, R.id.fceSettimanaleTextView, R.id.fceMensileTextView};
        for (int i = 0; i < 4; i++)
            fares[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        return fares;
    }

    /**
     * Selects the item whose toString matches; an absent item leaves the spinner unchanged, and if
     * several match, the last one wins.
     */
    private static void choose(MainActivity activity, int spinnerId, String item) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().equals(item))
                spinner.setSelection(i);
    }

}
