/*
 * Home screen listing news items parsed from a JSON response cached in shared preferences under
 * the news endpoint URL. The ListView, adapter and list are static, so the static updateList
 * refreshes the view built by the latest onCreateView. onCreateView renders the cached news first
 * and then asks ServiceHelper for fresh news without showing a loader.
 */
package it.bravilor.buscatania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.content.News;
import it.bravilor.buscatania.content.NewsListAdapter;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment{

	private static final String TAG = "HomeFragment";

	private static ListView newsListView;
	private static NewsListAdapter newsAdapter;
	/**
	 * Public and static, so the parsed news outlives the fragment and other classes can read it.
	 */
	public static ArrayList<News> list = new ArrayList<News>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MainActivity.tracker.set("&cd", "Home Screen");
		MainActivity.tracker.send(MapBuilder.createAppView().build());
		final View rootView = inflater.inflate(
				R.layout.fragment_home, container, false);

		newsListView = (ListView)rootView.findViewById(R.id.homeNewsListView);
		newsAdapter = new NewsListAdapter(getActivity(), R.layout.single_item_news_list, list);
		newsListView.setAdapter(newsAdapter);
		
		updateList();
		ServiceHelper.amtGetNews();

		return rootView;
	}

	/**
	 * Reads a JSON object with a "news" array; each entry needs "title", "img", "text" and "link",
	 * or parsing stops and the exception is printed. When nothing is cached, the list is left as
	 * it is. Needs newsAdapter to have been set by onCreateView.
	 */
	public static void updateList() {
		String content = Common.getSharedPreferences().getString("http://www.buscatania-api.example/console/index.php/buscatania/amtV2/news", null);
		Log.d(TAG, "Pref content: "+content);
		if(content != null) {
			try {
				JSONObject jresponse = new JSONObject(content);
				JSONArray array = jresponse.getJSONArray("news");
				// Cleared only once the array has been found, so a response without "news" keeps
				// the previous list.
				list.clear();
				for(int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					list.add(new News(obj.getString("title"), obj.getString("img"), obj.getString("text"), obj.getString("link")));
				}
				newsAdapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
