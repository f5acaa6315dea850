/*
 * Walks the header. Each section item must show its own menu, and the home item must bring back
 * HomeFragment with its news list. Back on home must open an exit dialog instead of finishing the
 * activity.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import it.bravilor.buscatania.fragments.HomeFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void headerShowsEachSectionMenuAndBackOnHomeAsksToExit() throws Exception {
        MainActivity activity = start();

        header(activity, R.id.mainAmtImageView);
        assertEquals(Arrays.asList("Orari", "Tariffe", "Fermate vicine"),
                texts(activity, R.id.simpleListView, R.id.singleSectionsTitleTextView));
        header(activity, R.id.mainFceImageView);
        assertEquals(Arrays.asList("Orari", "Tariffe"), texts(activity, R.id.simpleListView, R.id.singleSectionsTitleTextView));
        header(activity, R.id.mainAstImageView);
        assertEquals(Arrays.asList("Orari"), texts(activity, R.id.simpleListView, R.id.singleSectionsTitleTextView));

        header(activity, R.id.mainHeaderMenuHome);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.homeNewsListView));

        // Back with an empty back stack shows the confirmation; the activity keeps running until
        // the positive button is pressed.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted on the main looper before checking that the activity is
        // finishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

}
