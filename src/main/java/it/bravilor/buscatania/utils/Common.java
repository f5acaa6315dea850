/*
 * Static helpers that all go through MainActivity.context, so none may be called before
 * MainActivity.onCreate sets it. Responses are cached in the default shared preferences, keyed by
 * request URL, as the tests show.
 */
package it.bravilor.buscatania.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import it.bravilor.buscatania.Config;
import it.bravilor.buscatania.MainActivity;

/**
 * Shared typefaces, the connectivity check, the response cache and the PDF viewer, all on
 * MainActivity.context.
 */
public class Common {

	public static Typeface bold = Typeface.create("sans-serif", Typeface.BOLD);
	public static Typeface regular = Typeface.create("sans-serif", Typeface.NORMAL);
	public static Typeface condBold = Typeface.create("sans-serif-condensed", Typeface.BOLD);
	public static Typeface condRegular = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
	public static Typeface condItalic = Typeface.create("sans-serif-condensed", Typeface.ITALIC);

	/**
	 * With no active network the info is null, which counts as offline, the same as a network that
	 * is not connected.
	 */
	public static boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) MainActivity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(MainActivity.context);
	}

	public static void openPdf(String link) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(Config.googleDocsUrl + link));
		// Started from the activity context, so no new-task flag is needed.
		MainActivity.context.startActivity(i);
	}

}
