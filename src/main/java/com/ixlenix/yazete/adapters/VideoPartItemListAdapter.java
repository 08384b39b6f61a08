/*
 * Lists a video's parts in cat_item rows, labelling each with "Part: " and its number; for
 * example, part 2 shows "Part: 2".
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.view.View;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.VideoPartItem;

import java.util.List;

public class VideoPartItemListAdapter extends RowAdapter<VideoPartItem> {

	public VideoPartItemListAdapter(Activity activity, List<VideoPartItem> items) {
		super(activity, items, R.layout.cat_item);
	}

	@Override
	protected void bind(View row, VideoPartItem item) {
		setText(row, R.id.catName, "Part: " + item.getPartNo());
	}
}
