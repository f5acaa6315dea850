/*
 * Embeds the AST timetable web page in a WebView with zoom controls, JavaScript and a wide
 * viewport, keeping link navigation inside the view.
 */
package it.bravilor.buscatania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;

public class AstOrariFragment extends Fragment {

	private final String TAG = "AstOrariFragment";

	/**
	 * The framework needs a public no-argument constructor to recreate the fragment.
	 */
	public AstOrariFragment() {
		//default constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		MainActivity.tracker.set("&cd", "Ast Orari Screen");
		MainActivity.tracker.send(MapBuilder.createAppView().build());
		
		// inflate layout
		View rootView = inflater.inflate(R.layout.fragment_ast_orari, container, false);

		WebView wv = (WebView) rootView.findViewById(R.id.astOrariWebView);
		wv.setHorizontalScrollBarEnabled(false);
		wv.setVerticalScrollBarEnabled(false);

		WebSettings ws = wv.getSettings(); 
		// Overview mode together with a wide viewport lets the page open zoomed out to fit the
		// screen width.
		ws.setLoadWithOverviewMode(true); 
		ws.setUseWideViewPort(true);
		ws.setBuiltInZoomControls(true);
		ws.setJavaScriptEnabled(true);

		wv.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				Log.d(TAG, "WebView URL: " + url);
				// Returning false lets the WebView load the URL itself instead of handing it to
				// another app; each URL is only logged.
				return false;
			}
		});
		wv.loadUrl("http://www.aziendasicilianatrasporti.it:8080/?Embed=Y");

		return rootView;
	}

}
