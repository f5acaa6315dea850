/*
 * Builds each ticket-fare row from a BigliettoAmt: description, expiry, price and category, each
 * value beside a label view. Child-view lookup, typeface setup and tagging happen once in
 * setupViewHolderReferences when a row is first inflated. fillViewHolderWithElement then writes
 * the ticket's values on every bind, whether the view is new or recycled. Rows come from the list
 * also given to ArrayAdapter, so caller changes appear after notifyDataSetChanged.
 */
package it.bravilor.buscatania.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;

import java.util.List;

public class AmtTariffeAdapter extends ArrayAdapter<BigliettoAmt> {

    private final String TAG = "AmtTariffeAdapter";

    private List<BigliettoAmt> objects;

    public AmtTariffeAdapter(Context context, int resource, List<BigliettoAmt> objects) {
        super(context, resource, objects);

        this.objects = objects;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.single_item_amt_tariffe, null);

            viewHolder = new ViewHolder();

            // setTag happens inside this helper, so the else branch below only works because every
            // inflated row passes through here first.
            setupViewHolderReferences(v, viewHolder);

        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final BigliettoAmt biglietto = objects.get(position);

        fillViewHolderWithElement(biglietto, viewHolder);

        return v;
    }

    /**
     * Fonts are set here rather than on each bind because they depend only on which view it is,
     * not on the ticket, so a recycled row already carries them.
     */
    private void setupViewHolderReferences(View v, ViewHolder viewHolder) {
        viewHolder.description = (TextView) v.findViewById(R.id.singleAmtTariffeDescrTextView);
        viewHolder.scadenzaLabel = (TextView) v.findViewById(R.id.singleAmtTariffeScadenzaLabelTextView);
        viewHolder.scadenzaValue = (TextView) v.findViewById(R.id.singleAmtTariffeScadenzaValueTextView);
        viewHolder.prezzoLabel = (TextView) v.findViewById(R.id.singleAmtTariffePrezzoLabelTextView);
        viewHolder.prezzoValue = (TextView) v.findViewById(R.id.singleAmtTariffePrezzoValueTextView);
        viewHolder.categoriaLabel = (TextView) v.findViewById(R.id.singleAmtTariffeCategoriaLabelTextView);
        viewHolder.categoriaValue = (TextView) v.findViewById(R.id.singleAmtTariffeCategoriaValueTextView);

        viewHolder.description.setTypeface(Common.bold);
        viewHolder.scadenzaLabel.setTypeface(Common.condBold);
        viewHolder.scadenzaValue.setTypeface(Common.condRegular);
        viewHolder.prezzoLabel.setTypeface(Common.condBold);
        viewHolder.prezzoValue.setTypeface(Common.condRegular);
        viewHolder.categoriaLabel.setTypeface(Common.condBold);
        viewHolder.categoriaValue.setTypeface(Common.condItalic);

        v.setTag(viewHolder);
    }

    /**
     * Only the description and the three value views are written; the label views get no text here
     * and keep what they had when inflated.
     */
    private void fillViewHolderWithElement(BigliettoAmt biglietto, ViewHolder viewHolder) {
        viewHolder.description.setText(biglietto.descrizione);
        viewHolder.scadenzaValue.setText(biglietto.scadenza);
        // prezzo is a string, so the euro sign is simply appended: "1.20" is shown as "1.20€".
        viewHolder.prezzoValue.setText(biglietto.prezzo + "€");
        viewHolder.categoriaValue.setText(biglietto.categoria);
    }

    private class ViewHolder {
        public TextView description;
        public TextView scadenzaLabel;
        public TextView scadenzaValue;
        public TextView prezzoLabel;
        public TextView prezzoValue;
        public TextView categoriaLabel;
        public TextView categoriaValue;
    }

}
