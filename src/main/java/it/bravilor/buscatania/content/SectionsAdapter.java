/*
 * Renders menu rows from MenuButton resource ids as an icon, a title and a description, reusing
 * recycled rows through a static ViewHolder stored as the view's tag.
 */
package it.bravilor.buscatania.content;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;

import java.util.ArrayList;

public class SectionsAdapter extends ArrayAdapter<MenuButton> {

    private final String TAG = "SectionsAdapter";

    /**
     * Kept as an Activity, not a plain Context, because getView takes its inflater from
     * getLayoutInflater.
     */
    private Activity context;
    ArrayList<MenuButton> itemList;

    /**
     * The raw list is stored in itemList and given to super, so both see the same elements; items
     * must be MenuButton, since getView reads each one as that type.
     */
    public SectionsAdapter(Activity context, ArrayList itemList) {
        super(context, R.layout.single_item_sections, itemList);
        this.context = context;
        this.itemList = itemList;
    }

    static class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView description;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            rowView = inflater.inflate(R.layout.single_item_sections, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) rowView.findViewById(R.id.singleSectionsImageView);
            viewHolder.title = (TextView) rowView.findViewById(R.id.singleSectionsTitleTextView);
            viewHolder.description = (TextView) rowView.findViewById(R.id.singleSectionsDescriptionTextView);
            rowView.setTag(viewHolder);
        }

        // fill data
        ViewHolder holder = (ViewHolder) rowView.getTag();
        // The holder is read after the branch for fresh and recycled rows alike, which works
        // because a fresh row is tagged just above.
        MenuButton b = itemList.get(position);

        // The fields are resource ids, so setText(int) resolves a string resource rather than
        // showing the number.
        holder.icon.setImageResource(b.icon);
        holder.title.setText(b.title);
        holder.description.setText(b.description);

        holder.title.setTypeface(Common.condBold);
        holder.description.setTypeface(Common.condRegular);

        return rowView;
    }
}
