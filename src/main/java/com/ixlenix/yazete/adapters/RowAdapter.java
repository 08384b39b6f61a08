package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlenix.yazete.loaders.ImageLoader;

import java.util.List;

/**
 * List adapter that inflates one layout a row and lets bind fill it from the row's item.
 */
public abstract class RowAdapter<T> extends ArrayAdapter<T> {

	private ImageLoader imageLoader;
	private Activity activity;
	private int layout;

	public RowAdapter(Activity activity, List<T> items, int layout) {
		super(activity, layout, items);
		this.activity = activity;
		this.layout = layout;
		this.imageLoader = ImageLoader.getLoader(activity);
	}

	protected abstract void bind(View row, T item);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = activity.getLayoutInflater().inflate(layout, parent, false);
		}
		bind(row, getItem(position));
		return row;
	}

	protected void setText(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(Html.fromHtml(text));
	}

	protected void setImage(View row, int id, String url) {
		ImageView image = (ImageView) row.findViewById(id);
		// A reused row must not keep the image of the item it showed before.
		image.setImageDrawable(null);
		image.setTag(url);
		imageLoader.DisplayImage(url, activity, image);
	}
}
