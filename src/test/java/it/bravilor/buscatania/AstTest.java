/*
 * Checks that AST Orari loads the AST page in a WebView with JavaScript enabled. It also checks
 * that, after going back to the AST menu, an offline tap only warns and stays on that menu.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import it.bravilor.buscatania.fragments.AstFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AstTest {

    @Test
    public void orariShowsTheAstPageAndOfflineStaysOnTheMenu() throws Exception {
        MainActivity activity = open(R.id.mainAstImageView, "Orari");
        WebView page = (WebView) activity.findViewById(R.id.astOrariWebView);
        assertEquals("http://www.aziendasicilianatrasporti.it:8080/?Embed=Y", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Back pops the Orari page off the stack and returns to the AST menu fragment.
        activity.onBackPressed();
        settle();
        offline();
        menu(activity, "Orari");
        assertEquals(activity.getString(R.string.error_disconnected), ShadowToast.getTextOfLatestToast());
        // The container still holds the AST menu, so nothing was opened offline.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AstFragment);
    }

}
