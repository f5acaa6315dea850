/*
 * Builds each home news row, reusing the recycled row when the list offers one. Its child views
 * are cached in a ViewHolder tag, so findViewById runs only when a row is inflated. Fonts and the
 * fixed label are set once per inflated row. The text, image and tap handler are rebound on every
 * call, because a recycled row may have shown another item.
 */
package it.bravilor.buscatania.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.bravilor.buscatania.R;
import it.bravilor.buscatania.utils.Common;
import it.bravilor.buscatania.utils.Dialogs;

import java.util.List;

/**
 * Row adapter for the home news list: image, title, text and the "Leggi" label; a tap opens the
 * news in a dialog.
 */
public class NewsListAdapter extends ArrayAdapter<News> {

    private final String TAG = "NewsListAdapter";

    /**
     * The same list handed to the superclass; rows are read from it by position.
     */
    private List<News> objects;

    public NewsListAdapter(Context context, int resource, List<News> objects) {
        super(context, resource, objects);

        this.objects = objects;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.single_item_news_list, null);

            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) v.findViewById(R.id.singleNewsImageView);
            viewHolder.title = (TextView) v.findViewById(R.id.singleNewsTitleTextView);
            viewHolder.text = (TextView) v.findViewById(R.id.singleNewsValueTextView);
            viewHolder.leggi = (TextView) v.findViewById(R.id.singleNewsLeggiTextView);

            // Typefaces and the label text are the same for every row, so they are set only when
            // the row is created.
            viewHolder.title.setTypeface(Common.bold);
            viewHolder.text.setTypeface(Common.condRegular);
            viewHolder.leggi.setTypeface(Common.condBold);
            viewHolder.leggi.setText(R.string.newsLeggi);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final News news = objects.get(position);

        viewHolder.title.setText(news.title);
        viewHolder.text.setText(news.text);
        // Loads the image asynchronously into the holder's view; this relies on the loader that
        // MainActivity initialises.
        ImageLoader.getInstance().displayImage(news.imgUrl, viewHolder.image);

        // Replaced on each bind so that a tap opens the news this row now shows, not the one the
        // recycled view held before.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialogs.showNewsDialog(news);
            }
        });

        return v;
    }

    /**
     * One row's child views, stored as that row's tag.
     */
    private class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView text;
        public TextView leggi;
    }

}
