/*
 * Fare calculator for Fce: the user picks departure, arrival and transport type from three
 * spinners and taps the calculate button. The button sends an analytics event, passes the three
 * selected labels to ServiceHelper.fceGetTariffe and shows the loader. Results come back through
 * the static updateValues, which parses the response JSON and fills four static TextViews with the
 * single, return, weekly and monthly prices. Because those TextViews are static, updateValues
 * writes into the views of the most recently created instance.
 */
package it.bravilor.buscatania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import org.json.JSONException;
import org.json.JSONObject;

public class FceTariffeFragment extends Fragment implements AdapterView.OnItemSelectedListener{

	private static final String TAG = "FceTariffeFragment";
	
	private Spinner partenzaSpinner, arrivoSpinner, mezzoSpinner;
	/**
	 * Static so that updateValues can reach them without an instance; they are reassigned on every
	 * onCreateView.
	 */
	private static TextView singolaValue, arValue, settimanaleValue, mensileValue;
	private Button calcolaButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MainActivity.tracker.set("&cd", "Fce Tariffe Screen");
		MainActivity.tracker.send(MapBuilder.createAppView().build());
		final View rootView = inflater.inflate(R.layout.fragment_fce_tariffe,
				container, false);

		TextView partenzaLabel = (TextView)rootView.findViewById(R.id.fceTariffePartezaTextView);
		TextView arrivoLabel = (TextView)rootView.findViewById(R.id.fceTariffeArrivoTextView);
		TextView mezzoLabel = (TextView)rootView.findViewById(R.id.fceTariffeMezzoTextView);
		TextView singolaLabel = (TextView)rootView.findViewById(R.id.fceSingolaLabelTextView);
		TextView arLabel = (TextView)rootView.findViewById(R.id.fceARLabelTextView);
		TextView settimanaleLabel = (TextView)rootView.findViewById(R.id.fceSettimanaleLabelTextView);
		TextView mensileLabel = (TextView)rootView.findViewById(R.id.fceMensileLabelTextView);
		singolaValue = (TextView)rootView.findViewById(R.id.fceSingolaTextView);
		arValue = (TextView)rootView.findViewById(R.id.fceARTextView);
		settimanaleValue = (TextView)rootView.findViewById(R.id.fceSettimanaleTextView);
		mensileValue = (TextView)rootView.findViewById(R.id.fceMensileTextView);
		// Labels use the regular typeface and values use the bold one.
		singolaLabel.setTypeface(Common.regular);
		arLabel.setTypeface(Common.regular);
		settimanaleLabel.setTypeface(Common.regular);
		mensileLabel.setTypeface(Common.regular);
		singolaValue.setTypeface(Common.bold);
		arValue.setTypeface(Common.bold);
		settimanaleValue.setTypeface(Common.bold);
		mensileValue.setTypeface(Common.bold);
		partenzaLabel.setTypeface(Common.bold);
		arrivoLabel.setTypeface(Common.bold);
		mezzoLabel.setTypeface(Common.bold);
		
		partenzaSpinner = (Spinner)rootView.findViewById(R.id.fcePartenzaSpinner);
		arrivoSpinner = (Spinner)rootView.findViewById(R.id.fceArrivoSpinner);
		mezzoSpinner = (Spinner)rootView.findViewById(R.id.fceMezzoSpinner);
		
		// Departure and arrival share one adapter built from the same place array, so both
		// spinners offer the same options; transport uses its own array.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
		        getActivity(), R.array.fce_tariffe_luoghi, android.R.layout.simple_spinner_item);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
		        getActivity(), R.array.fce_tariffe_mezzi, android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		partenzaSpinner.setAdapter(adapter);
		arrivoSpinner.setAdapter(adapter);
		mezzoSpinner.setAdapter(adapter2);
		
		// Selection changes are only logged; nothing is requested until the button is pressed.
		partenzaSpinner.setOnItemSelectedListener(this); 
		arrivoSpinner.setOnItemSelectedListener(this); 
		mezzoSpinner.setOnItemSelectedListener(this); 
		
		calcolaButton = (Button)rootView.findViewById(R.id.fceTariffeCalcolaButton);
		calcolaButton.setTypeface(Common.bold);
		calcolaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.tracker.send(MapBuilder.createEvent("UX", 
						"touch", 
						"Fce-Tariffe-Calcola", 1L).build());
				// The displayed labels, not the positions, are sent to the service.
				String partenza = partenzaSpinner.getSelectedItem().toString();
				String arrivo = arrivoSpinner.getSelectedItem().toString();
				String mezzo = mezzoSpinner.getSelectedItem().toString();
				ServiceHelper.fceGetTariffe(partenza, arrivo, mezzo);
				Dialogs.displayLoader(true);
			}
		});
		
		return rootView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Logs the label at the new position, followed by " selected!".
		Log.d(TAG, parent.getItemAtPosition(pos).toString()+ " selected!");
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	
	/**
	 * Expects a JSON object whose "biglietto" object holds "singola", "ar", "settimanale" and
	 * "mensile" strings. Fields are set in that order, so if "settimanale" is missing, the first
	 * two values are already updated, the last two keep their old text and the exception is only
	 * printed.
	 */
	public static void updateValues(String data) {
		try {
			JSONObject jresponse = new JSONObject(data);
			JSONObject jbiglietto = jresponse.getJSONObject("biglietto");
			singolaValue.setText(jbiglietto.getString("singola"));
			arValue.setText(jbiglietto.getString("ar"));
			settimanaleValue.setText(jbiglietto.getString("settimanale"));
			mensileValue.setText(jbiglietto.getString("mensile"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
