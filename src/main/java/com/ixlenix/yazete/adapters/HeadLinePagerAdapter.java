/*
 * Supplies headlines to ImagePagerAdapter, which inflates headline_item for each page and loads
 * each headline's image into headLineImage. A tap sends the headline's id to the activity's
 * openNews.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;

import com.ixlenix.yazete.BaseActivity;
import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.HeadLine;

import java.util.List;

/**
 * The headline pager of the home screen. A tap opens the story.
 */
public class HeadLinePagerAdapter extends ImagePagerAdapter<HeadLine> {

	public HeadLinePagerAdapter(Activity activity, List<HeadLine> headLines) {
		super(activity, headLines, R.layout.headline_item, R.id.headLineImage);
	}

	@Override
	protected String getImageUrl(HeadLine item) {
		return item.getImage();
	}

	@Override
	protected String getTitle(HeadLine item) {
		return item.getTitle();
	}

	/**
	 * The activity must be a BaseActivity, or this cast throws on the first tap.
	 */
	@Override
	protected void onPageClicked(HeadLine item) {
		((BaseActivity) activity).openNews(item.getId());
	}
}
