/*
 * Shows the app's user-facing messages: toasts, an error dialog whose button closes the current
 * screen, an exit confirmation, the shared progress bar, and a full-screen news dialog. Every
 * method builds its UI from the static MainActivity.context, so it can only be called while that
 * context holds a live activity. The news dialog is kept in a static field so that opening a new
 * item first closes any one still on screen, and the link handler can close it after launching the
 * browser.
 */
package it.bravilor.buscatania.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.bravilor.buscatania.Config;
import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.content.News;

public class Dialogs {

	/**
	 * Holds the most recently opened news dialog, replaced on each showNewsDialog call.
	 */
	public static Dialog newsDialog;

	public static void showToast(String text){
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(MainActivity.context, text, duration);
		toast.show();
	}
	
	public static void showErrorDialog(String text){
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.context);
		builder.setMessage(text).setTitle(R.string.app_name);
		// The only button finishes the activity, so any error shown here ends the current screen
		// rather than letting the user carry on.
		builder.setPositiveButton(R.string.dialog_close, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				((FragmentActivity) MainActivity.context).finish();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
    public static void exit() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.context);
    	builder.setMessage(R.string.dialog_exit).setTitle(R.string.app_name);
    	builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int id) {
    			((Activity) MainActivity.context).finish();
    		}
    	});
    	// Does nothing beyond the automatic dismiss that AlertDialog applies to any button, so
    	// cancelling simply leaves the app running.
    	builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) {
    		}
    	});
    	AlertDialog dialog = builder.create();
    	dialog.show();
    }
    
    public static void displayLoader(boolean display){
    	if(display){
    		MainActivity.progressBar.setVisibility(View.VISIBLE);
    	}else{
    		// INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views
    		// don't shift when it toggles.
    		MainActivity.progressBar.setVisibility(View.INVISIBLE);
    	}
    }

	public static void showNewsDialog(final News news){
		// Closes a previous news dialog still on screen so two never stack.
		if(newsDialog != null && newsDialog.isShowing()){
			newsDialog.dismiss();
		}
		newsDialog = new Dialog(MainActivity.context, R.style.news_dialog);
		// The no-title feature has to be requested before setContentView, or Android throws.
		newsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		newsDialog.setContentView(R.layout.dialog_news);
		newsDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Transparent window background lets the layout draw its own frame over the full-screen
		// window.
		newsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		TextView title = (TextView) newsDialog.findViewById(R.id.dialogNewsTitleTextView);
		TextView text = (TextView) newsDialog.findViewById(R.id.dialogNewsTextTextView);
		TextView link = (TextView) newsDialog.findViewById(R.id.dialogNewsLinkTextView);
		ImageView img = (ImageView) newsDialog.findViewById(R.id.dialogNewsImageView);

		title.setText(news.title);
		text.setText(news.text);
		title.setTypeface(Common.bold);
		text.setTypeface(Common.condRegular);
		link.setTypeface(Common.bold);
		
		// One placeholder covers loading, an empty URL and failure, so the image view is never
		// blank; RGB_565 uses 2 bytes per pixel instead of 4, halving memory for cached images.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.empty)
		.showImageForEmptyUri(R.drawable.empty)
		.showImageOnFail(R.drawable.empty)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		ImageLoader.getInstance().displayImage(news.imgUrl, img, options);
		
		// Link must be non-null; a string of five characters or fewer, such as "", hides the link
		// view.
		if(news.link.length() > 5){
			link.setVisibility(View.VISIBLE);
			link.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String url = news.link;
					// PDF links are opened through the online document viewer
					if (news.link.contains("pdf")) {
						// The match is case-sensitive and anywhere in the string, so "file.PDF"
						// opens directly while "pdfs/a.html" is also prefixed.
						url = Config.googleDocsUrl + news.link;
					}
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					MainActivity.context.startActivity(i);
					newsDialog.dismiss();
				}
			});
		}else{
			link.setVisibility(View.GONE);
		}
		
		newsDialog.show();
	}

}
