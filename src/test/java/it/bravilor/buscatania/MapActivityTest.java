/*
 * Tests the nearby stops search. fermateVicine opens it from the AMT menu and builds MapActivity
 * from the started intent, because Robolectric records started activities without launching them.
 * cerca presses the go button and settles, so the request runs and its result is drawn. With a GPS
 * fix, one test checks the markers, their icons, the radius circle and the summary toast, then
 * repeats with a smaller radius. The other test checks that without a fix, or while offline,
 * nothing is sent and nothing is drawn.
 */
package it.bravilor.buscatania;

import static it.bravilor.buscatania.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SeekBar;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static MapActivity fermateVicine() throws Exception {
        open(R.id.mainAmtImageView, "Fermate vicine");
        Intent intent = nextStartedActivity();
        // The menu entry must start MapActivity itself.
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    private static void cerca(MapActivity map) {
        map.findViewById(R.id.mapGoButton).performClick();
        settle();
    }

    @Test
    public void cercaMarksTheStopsWithinTheRadius() throws Exception {
        MapActivity map = fermateVicine();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5079);
        here.setLongitude(15.0830);
        LocationManager lm = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        // Only a GPS fix is set, so the search takes the first branch and the network fallback is
        // never needed.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        cerca(map);
        List<String> lines = new ArrayList<>();
        for (MarkerOptions m : MapActivity.map.getMarkers())
            lines.add(m.getTitle() + " " + m.getSnippet());
        // Each marker's title is its line and its snippet is the stop name.
        assertEquals(List.of("1-4 Piazza Stesicoro", "M Metropolitana Stesicoro", "BRT1 Via Etnea - Villa Bellini",
                "431N Corso Sicilia"), lines);
        // Icons follow getLineIconByName: 1-4 and 431N have their own drawables, while M falls
        // back to amt_buttons_dest.
        assertEquals(R.drawable.amt_buttons_1_4, MapActivity.map.getMarkers().get(0).getIcon().resourceId);
        assertEquals(R.drawable.amt_buttons_dest, MapActivity.map.getMarkers().get(1).getIcon().resourceId);
        assertEquals(R.drawable.amt_buttons_431n, MapActivity.map.getMarkers().get(3).getIcon().resourceId);
        // With the seek bar untouched, the search used a radius of 500, centred on the position
        // set above.
        assertEquals(500, MapActivity.map.getCircles().get(0).getRadius(), 0);
        assertEquals(37.5079, MapActivity.map.getCircles().get(0).getCenter().latitude, 0);
        assertEquals("Abbiamo trovato 4 fermate a 500 metri dalla tua posizione.", ShadowToast.getTextOfLatestToast());

        ((SeekBar) map.findViewById(R.id.mapRadiusSeekBar)).setProgress(250);
        // At 250 m only two stops remain, and the single circle shows that the previous drawing
        // was cleared before redrawing.
        cerca(map);
        assertEquals(2, MapActivity.map.getMarkers().size());
        assertEquals(1, MapActivity.map.getCircles().size());
        assertEquals("Abbiamo trovato 2 fermate a 250 metri dalla tua posizione.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALocationOrOfflineCercaWarnsAndSendsNothing() throws Exception {
        MapActivity map = fermateVicine();
        // No provider has a fix yet, so the click only warns.
        cerca(map);
        assertEquals(map.getString(R.string.dialog_network_provider), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(map.getApplication()).getNextStartedService());

        LocationManager lm = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        // A network fix is the fallback when GPS has none; going offline must still block the
        // request.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
        offline();
        cerca(map);
        assertEquals(map.getString(R.string.error_disconnected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(map.getApplication()).getNextStartedService());
        // Nothing was drawn, since no search ever ran.
        assertTrue(MapActivity.map.getMarkers().isEmpty());
    }

}
