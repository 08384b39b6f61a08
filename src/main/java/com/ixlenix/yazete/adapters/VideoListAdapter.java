/*
 * Lists videos in the same news_item rows as news, binding only the title and image url. The row's
 * description view keeps the layout's own text.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.view.View;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.VideoItem;

import java.util.List;

public class VideoListAdapter extends RowAdapter<VideoItem> {

	public VideoListAdapter(Activity activity, List<VideoItem> items) {
		super(activity, items, R.layout.news_item);
	}

	@Override
	protected void bind(View row, VideoItem item) {
		setText(row, R.id.item_title, item.getTitle());
		setImage(row, R.id.item_image, item.getImgUrl());
	}
}
