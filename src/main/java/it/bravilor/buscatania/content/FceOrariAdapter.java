/*
 * Renders FCE timetable rows as one bold title per line, reusing recycled views through a
 * ViewHolder kept in the view's tag. Unlike the AMT variant there is no icon and no loader. A tap
 * logs an analytics event, then opens the line's link with Common.openPdf only when
 * Common.isOnline() reports a connection, and otherwise shows the disconnected message as a toast.
 */
package it.bravilor.buscatania.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.List;

public class FceOrariAdapter extends ArrayAdapter<Linea> {

    private final String TAG = "FceOrariAdapter";

    private List<Linea> objects;

    public FceOrariAdapter(Context context, int resource, List<Linea> objects) {
        super(context, resource, objects);

        this.objects = objects;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.single_item_fce_orari, null);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.singleFceOrariTextView);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final Linea linea = objects.get(position);

        viewHolder.title.setText(linea.label);
        viewHolder.title.setTypeface(Common.condBold);

        // Set again on every bind so a recycled row's tap uses the linea at this position rather
        // than the one it showed before.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.tracker.send(MapBuilder.createEvent("UX", "touch", "Fce-Orari", 1L).build());
                // The check runs at tap time, after the event is sent, so taps made while offline
                // are still counted.
                if (Common.isOnline()) {
                    Common.openPdf(linea.link);
                } else {
                    Dialogs.showToast(getContext().getString(R.string.error_disconnected));
                }

            }
        });

        return v;
    }

    private class ViewHolder {
        public TextView title;
    }

}
