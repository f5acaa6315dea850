/*
 * Checks the home news list and its dialog: three news rows, a PDF link opened through the
 * document viewer, a web link opened as is, and a news item without a link whose link view is
 * hidden. A second test starts the app once while online to fill the cache, then clears the
 * in-memory list. It restarts offline and expects the warning and the same titles read from the
 * cache.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import it.bravilor.buscatania.fragments.HomeFragment;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest {

    /**
     * The three titles the home list must show, in order.
     */
    private static final List<String> TITLES = Arrays.asList(
            "Sciopero del trasporto pubblico", "Nuove fermate della linea BRT1", "Orario estivo");

    @Test
    public void homeListsNewsAndTheDialogOpensItsLink() throws Exception {
        MainActivity activity = start();
        assertEquals(TITLES, texts(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView));
        assertEquals("Dal 15 giugno le linee urbane seguono l'orario estivo.",
                texts(activity, R.id.homeNewsListView, R.id.singleNewsValueTextView).get(2));

        tapRow(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView, TITLES.get(0));
        assertTrue(Dialogs.newsDialog.isShowing());
        assertEquals(TITLES.get(0), text(R.id.dialogNewsTitleTextView));
        // The first news links to a PDF, so its link goes through the viewer prefix.
        Dialogs.newsDialog.findViewById(R.id.dialogNewsLinkTextView).performClick();
        Intent pdf = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(Config.googleDocsUrl + "http://www.buscatania-api.example/avvisi/sciopero.pdf", pdf.getDataString());

        tapRow(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView, TITLES.get(1));
        Dialogs.newsDialog.findViewById(R.id.dialogNewsLinkTextView).performClick();
        // A link that is not a PDF is opened directly, without the viewer prefix.
        assertEquals("http://www.buscatania-api.example/notizie/brt1-nuove-fermate.html", nextStartedActivity().getDataString());

        tapRow(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView, TITLES.get(2));
        assertEquals("Dal 15 giugno le linee urbane seguono l'orario estivo.", text(R.id.dialogNewsTextTextView));
        // The third news has no link, so its link view is gone rather than just empty.
        assertEquals(View.GONE, Dialogs.newsDialog.findViewById(R.id.dialogNewsLinkTextView).getVisibility());
    }

    @Test
    public void offlineStartWarnsAndKeepsTheCachedNews() throws Exception {
        start().finish();
        // The list is static, so clearing it leaves only the cached response for the next start.
        HomeFragment.list.clear(); // a new process: only the cache is left
        offline();

        MainActivity activity = start();
        assertEquals(activity.getString(R.string.error_disconnected), ShadowToast.getTextOfLatestToast());
        assertEquals(TITLES, texts(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView));
    }

    private static String text(int id) {
        return ((TextView) Dialogs.newsDialog.findViewById(id)).getText().toString();
    }

}
