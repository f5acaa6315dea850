/*
 * Exercises the AMT section through its menu against the API that the driver starts: the timetable
 * list, opening a line's PDF, a line with no PDF, an offline reload from a damaged cache, and the
 * fare list. Each test opens the app afresh with AppDriver.open, which settles the services before
 * anything is asserted. Rows are read through their text views, so the lists are compared in
 * display order.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import it.bravilor.buscatania.utils.Common;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmtTest {

    @Test
    public void orariListsTheLinesAndATapOpensTheLinePdf() throws Exception {
        MainActivity activity = open(R.id.mainAmtImageView, "Orari");
        // Five lines are expected in this order, and line names keep their letters, as in 431N.
        assertEquals(Arrays.asList("1-4 Stazione - Ognina", "2-5 Stazione - Nesima", "431N Stazione - Cimitero",
                        "BRT1 Stesicoro - Due Obelischi", "628R Borgo - Librino"),
                texts(activity, R.id.simpleListView, R.id.singleAmtOrariTextView));

        // A tap must open the line's PDF through the document viewer and leave the loader hidden
        // afterwards.
        tapRow(activity, R.id.simpleListView, R.id.singleAmtOrariTextView, "431N Stazione - Cimitero");
        Intent intent = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Config.googleDocsUrl + "http://www.buscatania-api.example/orari/amt_431N.pdf", intent.getDataString());
        assertEquals(View.INVISIBLE, MainActivity.progressBar.getVisibility());
    }

    @Test
    public void aLineWithoutPdfWarnsAndOpensNothing() throws Exception {
        MainActivity activity = open(R.id.mainAmtImageView, "Orari");
        // 628R has no PDF, so the tap must end in a warning toast, with no activity started and
        // the loader hidden.
        tapRow(activity, R.id.simpleListView, R.id.singleAmtOrariTextView, "628R Borgo - Librino");
        assertEquals(activity.getString(R.string.error_orario_pdf_failed), ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
        assertEquals(View.INVISIBLE, MainActivity.progressBar.getVisibility());
    }

    @Test
    public void aCachedLineMissingAKeyKeepsTheShownLines() throws Exception {
        MainActivity activity = open(R.id.mainAmtImageView, "Orari");
        List<String> lines = texts(activity, R.id.simpleListView, R.id.singleAmtOrariTextView);
        // Responses are cached under their request URL; this is the key of the AMT timetable call.
        String key = "http://www.buscatania-api.example/console/index.php/buscatania/amtV2/orari";
        JSONObject cached = new JSONObject(Common.getSharedPreferences().getString(key, null));
        // Removes the img field from the third cached line, then goes offline so that the next
        // load can only come from this cache.
        cached.getJSONArray("orari").getJSONObject(2).remove("img");
        Common.getSharedPreferences().edit().putString(key, cached.toString()).commit();
        offline();

        header(activity, R.id.mainAmtImageView);
        menu(activity, "Orari");
        // Reopening the menu from the header must still show the same lines as before the cache
        // was damaged.
        assertEquals(lines, texts(activity, R.id.simpleListView, R.id.singleAmtOrariTextView));
    }

    @Test
    public void tariffeListsEveryFare() throws Exception {
        MainActivity activity = open(R.id.mainAmtImageView, "Tariffe");
        assertEquals(Arrays.asList("Biglietto corsa singola", "Biglietto giornaliero", "Abbonamento settimanale",
                "Abbonamento mensile studenti"), texts(activity, R.id.simpleListView, R.id.singleAmtTariffeDescrTextView));
        assertEquals(Arrays.asList("1,00€", "2,50€", "10,00€", "18,00€"),
                texts(activity, R.id.simpleListView, R.id.singleAmtTariffePrezzoValueTextView));
        // The second fare, the daily ticket, lasts 24 hours, and the fourth, the student pass, has
        // the category Agevolato.
        assertEquals("24 ore", texts(activity, R.id.simpleListView, R.id.singleAmtTariffeScadenzaValueTextView).get(1));
        assertEquals("Agevolato", texts(activity, R.id.simpleListView, R.id.singleAmtTariffeCategoriaValueTextView).get(3));
    }

}
