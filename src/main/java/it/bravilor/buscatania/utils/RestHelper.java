/*
 * Sends blocking HTTP POST and GET requests with the Apache HttpClient and returns the response
 * body as a string. Each call creates its own client and shuts its connection manager down in a
 * finally block, so no connection state is shared between calls. Protocol and I/O errors are
 * swallowed and yield an empty string, while a response with any status code still returns its
 * body.
 */
package it.bravilor.buscatania.utils;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class RestHelper {

	public static final String TAG = "RestHelper";
	
	public static String executePost(String url, List<NameValuePair> vars) {
		
		Log.d(TAG, "POST -> URL: "+url+" START");
		
		// Stays "" if the request fails, so callers can't tell a failure from an empty body.
		String responseString = "";
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		try {
			httppost.setEntity(new UrlEncodedFormEntity(vars));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			responseString = EntityUtils.toString(entity);
		}catch (ClientProtocolException e) {
			return responseString;
		} catch (IOException e) {
			return responseString;
		} finally {
			// The finally block also runs on the early returns in the catch blocks, so connections
			// are released on every path.
			httpclient.getConnectionManager().shutdown();
		}

		// Reached only on success; the catch blocks return before it.
		Log.d(TAG, "POST -> URL: "+url+" END");
		return responseString;
	}
	
	
	public static String executeGet(String url, List<NameValuePair> vars, List<NameValuePair> headers) {
		
		Log.d(TAG, "GET -> URL: "+url+" START");
		
		HttpClient httpclient = new DefaultHttpClient();
        if (vars != null) {
            Log.d(TAG, "PARAMS: "+ vars.toString());
            String params = URLEncodedUtils.format(vars, "utf-8");
            // Assumes the URL has no query yet; vars a=1 and b="x y" give "?a=1&b=x+y".
            url += "?" + params;
        }
		HttpGet httpget = new HttpGet(url);
		String responseString = "";
		try {
            if (headers != null) {
                Log.d(TAG, "HEADERS: "+ headers.toString());
                for (int i = 0; i < headers.size(); i++) {
                    NameValuePair h =headers.get(i);
                    // setHeader replaces an earlier value with the same name, so when a name
                    // appears twice the last pair wins.
                    httpget.setHeader(h.getName(), h.getValue());
                }
            }
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			responseString = EntityUtils.toString(entity);
		}catch (ClientProtocolException e) {
			return responseString;
		} catch (IOException e) {
			return responseString;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		Log.d(TAG, "GET -> URL: "+url+" END");
		return responseString;
	}

}
