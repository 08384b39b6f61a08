/*
 * Supplies news items to ImagePagerAdapter using the same headline_item layout as the headline
 * pager, but shows each item's small image. A tap hands the item's string id to the activity's
 * openNews.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;

import com.ixlenix.yazete.BaseActivity;
import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.NewsItem;

import java.util.List;

/**
 * The side-headline pager of the home screen. A tap opens the story.
 */
public class NewsItemPagerAdapter extends ImagePagerAdapter<NewsItem> {

	public NewsItemPagerAdapter(Activity activity, List<NewsItem> news) {
		super(activity, news, R.layout.headline_item, R.id.headLineImage);
	}

	@Override
	protected String getImageUrl(NewsItem item) {
		return item.getImgSmall();
	}

	@Override
	protected String getTitle(NewsItem item) {
		return item.getTitle();
	}

	/**
	 * This cast requires the pager's activity to be a BaseActivity.
	 */
	@Override
	protected void onPageClicked(NewsItem item) {
		((BaseActivity) activity).openNews(item.getId());
	}
}
