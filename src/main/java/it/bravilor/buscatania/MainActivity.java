/*
 * Hosts the app's single fragment container under a header of four items, each of which swaps in
 * one section's root fragment; the home news comes first. onCreate fills the public statics before
 * any section loads, so the fragments, service classes and Dialogs that read them through
 * MainActivity find them set. Section roots are never put on the back stack. Back from a root
 * therefore asks to exit, while back from a submenu pops it.
 */
package it.bravilor.buscatania;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ProgressBar;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import it.bravilor.buscatania.fragments.AmtFragment;
import it.bravilor.buscatania.fragments.AstFragment;
import it.bravilor.buscatania.fragments.FceFragment;
import it.bravilor.buscatania.fragments.HomeFragment;
import it.bravilor.buscatania.service.MainResultReceiver;
import it.bravilor.buscatania.utils.Dialogs;

/**
 * The start: a header with the home, AMT, FCE and AST items above the fragment container. Its
 * statics are what the fragments, the service classes and Dialogs read.
 */
public class MainActivity extends FragmentActivity {

	public static Context context;
	public static Tracker tracker;
	public static MainResultReceiver receiver;
	public static ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		context = this;
		tracker = EasyTracker.getInstance(this);
		receiver = new MainResultReceiver(new Handler());
		progressBar = (ProgressBar) findViewById(R.id.mainProgressBar);
		// Placed after the statics are set because Dialogs works on them; the app starts with the
		// loader hidden.
		Dialogs.displayLoader(false);

		// The image loader must be initialised before the home list binds its first row image.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

		showSection(R.id.mainHeaderMenuHome, HomeFragment.class);
		showSection(R.id.mainAmtImageView, AmtFragment.class);
		showSection(R.id.mainFceImageView, FceFragment.class);
		showSection(R.id.mainAstImageView, AstFragment.class);
		// The first home fragment is not added to the back stack, so back on it reaches the exit
		// dialog.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new HomeFragment()).commit();
	}

	// A header item starts its section afresh: the submenus it leaves are dropped from the back stack.
	private void showSection(int headerId, final Class<? extends Fragment> section) {
		findViewById(headerId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fm = getSupportFragmentManager();
				// A null name with the inclusive flag pops every back stack entry, so the new root
				// replaces an empty stack and back from it reaches the exit check.
				fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				fm.beginTransaction().replace(R.id.fragmentContainer,
						Fragment.instantiate(MainActivity.this, section.getName())).commit();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Zero entries means a section root is showing, so the user is asked before leaving
		// instead of the activity closing at once.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0)
			Dialogs.exit();
		else
			super.onBackPressed();
	}

}
