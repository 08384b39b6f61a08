/*
 * Builds ViewPager pages from a list of VideoItem, with two videos per page. The constructor takes
 * the inflater and an ImageLoader from the activity. getCount fixes how many pages exist.
 * instantiateItem inflates a page, fills one or two item views with a title and image, and
 * attaches the page to the pager; destroyItem removes it again. The page view that instantiateItem
 * returns is the key that isViewFromObject and destroyItem later receive. The page-change listener
 * methods do nothing.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.loaders.ImageLoader;
import com.ixlenix.yazete.models.VideoItem;

import java.util.List;

public class VideosPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

	private ImageLoader imageLoader;
	private List<VideoItem> videos;
	private LayoutInflater inflater;
	private Activity activity;

	public VideosPagerAdapter(Activity activity, List<VideoItem> videos) {

		this.inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.videos = videos;
		this.activity = activity;

		// The loader is fetched once here and shared by every page that instantiateItem builds.
		imageLoader = ImageLoader.getLoader(this.activity);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of throwing. Each page holds two videos.
		return videos == null ? 0 : (videos.size() + 1) / 2;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

	}

	@Override
	public Object instantiateItem(View collection, int page) {
		// The page is inflated with no parent, so it has to be added to the pager explicitly near
		// the end of this method.
		LinearLayout view = (LinearLayout) inflater.inflate(
				R.layout.video_pager_page, null);
		// Each page shows the item at twice its position and the next one
		int position = page * 2;
		LinearLayout item = (LinearLayout) inflater.inflate(
				R.layout.video_pager_item, null);
		((ImageView) item.findViewById(R.id.videoItemImage)).setTag(videos
				.get(position).getImgUrl());
		((TextView) item.findViewById(R.id.videoItemTitle)).setText(videos
				.get(position).getTitle());

		// Any exception from DisplayImage is swallowed, so the page still shows the title set
		// above even when its image can't be loaded.
		try {
			imageLoader.DisplayImage(videos.get(position).getImgUrl(),
					activity, (ImageView) item
							.findViewById(R.id.videoItemImage));
		} catch (Exception e) {
		}
		view.addView(item);
		// The second slot is filled only while position + 1 is inside the list. With 5 videos,
		// page 2 shows just the last item.
		if (videos.size() != position + 1) {
			item = (LinearLayout) inflater.inflate(R.layout.video_pager_item,
					null);
			((ImageView) item.findViewById(R.id.videoItemImage))
					.setTag(videos.get(position + 1).getImgUrl());
			((TextView) item.findViewById(R.id.videoItemTitle))
					.setText(videos.get(position + 1).getTitle());
			try {
				imageLoader.DisplayImage(videos.get(position + 1).getImgUrl(),
						activity, (ImageView) item
								.findViewById(R.id.videoItemImage));
			} catch (Exception e) {
			}
			view.addView(item);
		}

		((ViewPager) collection).addView(view);
		// This view is the object that isViewFromObject compares against and that destroyItem
		// removes.
		return view;
	}

	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key.
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter saves no state of its own.
		return null;
	}
}
