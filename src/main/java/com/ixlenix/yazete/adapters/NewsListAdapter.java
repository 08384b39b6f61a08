/*
 * List adapter for news rows: bind writes the title and description as HTML into news_item's text
 * views. It then starts loading the small image through setImage, which first clears any old
 * picture from a reused row.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.view.View;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.NewsItem;

import java.util.List;

public class NewsListAdapter extends RowAdapter<NewsItem> {

	public NewsListAdapter(Activity activity, List<NewsItem> items) {
		super(activity, items, R.layout.news_item);
	}

	@Override
	protected void bind(View row, NewsItem item) {
		setText(row, R.id.item_title, item.getTitle());
		setText(row, R.id.item_desc, item.getDescription());
		setImage(row, R.id.item_image, item.getImgSmall());
	}
}
