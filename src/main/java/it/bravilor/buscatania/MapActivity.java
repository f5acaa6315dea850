/*
 * Finds the AMT stops near the device. The user picks a radius in metres on the seek bar, and the
 * go button sends the last known position and that radius to ServiceHelper, whose result reaches
 * MapResultReceiver. The receiver works on these public statics, so onCreate must set them before
 * any search can run. The two static helpers centre the camera on a position and pick a line's
 * marker icon.
 */
package it.bravilor.buscatania;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import it.bravilor.buscatania.service.MapResultReceiver;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Dialogs;

/**
 * AMT nearby stops: the stops within searchRadius metres of the device's last known position,
 * drawn on the map by MapResultReceiver from the statics below.
 */
public class MapActivity extends FragmentActivity {

	public static Context context;
	public static ProgressDialog progressDialog;
	public static GoogleMap map;
	public static Location currentLocation;
	/** Metres. */
	public static int searchRadius;
	public static MapResultReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);

		context = this;
		progressDialog = new ProgressDialog(this);
		receiver = new MapResultReceiver(new Handler());
		// The map comes from the layout's map fragment, so setContentView must run first.
		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();

		final TextView radiusValue = (TextView) findViewById(R.id.mapRadiusValueTextView);
		SeekBar radiusSeekBar = (SeekBar) findViewById(R.id.mapRadiusSeekBar);
		// Seeds the radius from the seek bar's starting progress, so a search made without
		// touching the bar still has a value; the tests expect 500 here.
		searchRadius = radiusSeekBar.getProgress();
		radiusValue.setText(searchRadius + " m");
		radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				searchRadius = progress;
				radiusValue.setText(progress + " m");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
		});

		findViewById(R.id.mapGoButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				// GPS is tried first and the network provider only as a fallback; either may have
				// no fix yet and return null.
				currentLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (currentLocation == null)
					currentLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				// Without any fix no request is sent; the user only gets a toast.
				if (currentLocation == null) {
					Dialogs.showToast(getString(R.string.dialog_network_provider));
					return;
				}
				// The query joins latitude, longitude and radius with commas, for example
				// 37.5079,15.083,500.
				ServiceHelper.amtCercaLinee(currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "," + searchRadius);
			}
		});
	}

	public static CameraUpdate getCameraUpdateFromLocation(Location location) {
		// Zoom level 15 centred on the given position.
		return CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15);
	}

	/** The drawable amt_buttons_NAME (lower case, '-' as '_'), or amt_buttons_dest where there is none. */
	public static int getLineIconByName(String name) {
		// getIdentifier returns 0 when no drawable has the name. For example, "1-4" becomes
		// amt_buttons_1_4 and "431N" becomes amt_buttons_431n, while a line with no drawable, such
		// as "M" in the tests, falls back to amt_buttons_dest.
		int id = context.getResources().getIdentifier("amt_buttons_" + name.toLowerCase().replace('-', '_'),
				"drawable", context.getPackageName());
		return id != 0 ? id : R.drawable.amt_buttons_dest;
	}

}
