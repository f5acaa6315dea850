package it.bravilor.buscatania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import it.bravilor.buscatania.service.ServiceHandler;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.api.ApiServer;

/** Drives the app as a user would, against the stand-in API; Robolectric runs no service by itself. */
public class AppDriver {

    /**
     * The stub must be up before setup, because onCreate shows HomeFragment, which requests the
     * news.
     */
    public static MainActivity start() throws Exception {
        ApiServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Runs the services the app started and delivers their results, until nothing is left. */
    public static void settle() {
        // Services are only queued by Robolectric. Each one is run in place and the main looper
        // idled so its ResultReceiver reply is delivered.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // Loops until the queue is empty, because delivering one result may start another service.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildIntentService(ServiceHandler.class, intent).create().handleIntent();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is exactly what Common.isOnline reports as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Taps the header item with the given id. */
    public static void header(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps the row of the shown list whose text view holds the given text. */
    public static void tapRow(MainActivity activity, int listId, int textId, String text) {
        ListView list = (ListView) activity.findViewById(listId);
        // The text must be in the list; indexOf returns -1 otherwise and getView fails.
        int position = texts(activity, listId, textId).indexOf(text);
        // Clicks a freshly built row, not the shown one. This works because adapters such as
        // NewsListAdapter put the listener on the row view itself.
        list.getAdapter().getView(position, null, list).performClick();
        settle();
    }

    /** Starts the app and opens the entry of the section behind the given header item. */
    public static MainActivity open(int headerId, String entry) throws Exception {
        MainActivity activity = start();
        header(activity, headerId);
        menu(activity, entry);
        return activity;
    }

    /** Taps the entry of a section menu (AMT, FCE, AST) with the given title. */
    public static void menu(MainActivity activity, String title) {
        ListView list = (ListView) activity.findViewById(R.id.simpleListView);
        int position = texts(activity, R.id.simpleListView, R.id.singleSectionsTitleTextView).indexOf(title);
        // Section menus react to item clicks on the ListView, so row clicks would do nothing here.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Rows of the shown list, as the texts of the given view of each row. */
    public static List<String> texts(MainActivity activity, int listId, int textId) {
        ListView list = (ListView) activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        return out;
    }

    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

}
