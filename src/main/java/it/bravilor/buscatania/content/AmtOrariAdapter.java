/*
 * Renders each AMT line as a row with a title and a remotely loaded icon, reusing recycled row
 * views through a ViewHolder kept in the view's tag. Rows are read from the same list handed to
 * ArrayAdapter, so changes a caller makes to that list show up after notifyDataSetChanged. Tapping
 * a row logs an analytics event, calls Dialogs.displayLoader(true) and then passes the line's link
 * to ServiceHelper.amtGetOrariPdf.
 */
package it.bravilor.buscatania.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.MapBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.bravilor.buscatania.MainActivity;
import it.bravilor.buscatania.R;
import it.bravilor.buscatania.service.ServiceHelper;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.List;

public class AmtOrariAdapter extends ArrayAdapter<Linea> {

    private final String TAG = "AmtOrariAdapter";

    /**
     * Same reference given to super, so getView and ArrayAdapter's count stay in step as long as
     * callers change this list rather than replace it.
     */
    private List<Linea> objects;

    public AmtOrariAdapter(Context context, int resource, List<Linea> objects) {
        super(context, resource, objects);

        this.objects = objects;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.single_item_amt_orari, null);

            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) v.findViewById(R.id.singleAmtOrariTextView);
            viewHolder.icon = (ImageView) v.findViewById(R.id.singleAmtOrariImageView);

            // Storing the holder as the tag is what lets the else branch get the child views back
            // without another findViewById.
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final Linea linea = objects.get(position);

        viewHolder.title.setText(linea.label);
        viewHolder.title.setTypeface(Common.condBold);

        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(linea.imgUrl, viewHolder.icon);

        // Set on every bind because a recycled view still holds the listener of the row it last
        // showed; rebinding makes the tap use this position's linea.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.tracker.send(MapBuilder.createEvent("UX", "touch", "Amt-Orari", 1L).build());
                Dialogs.displayLoader(true);
                ServiceHelper.amtGetOrariPdf(linea.link);
            }
        });

        return v;
    }

    private class ViewHolder {
        public TextView title;
        public ImageView icon;
    }

}
