/*
 * Base ViewPager adapter for pages that show one item's image and title. Subclasses supply the
 * layout, the image view id, and how to read an item's image url and title. instantiateItem
 * inflates a page, fills it, adds it to the pager and returns the page view itself as the key.
 * That is why isViewFromObject compares by identity and destroyItem removes that same view. Images
 * come from the application's shared ImageLoader.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.loaders.ImageLoader;

import java.util.List;

/**
 * Pager whose pages show an item's image and its title (R.id.title), in the manner of
 * VideosPagerAdapter. A tap on a page hands its item to onPageClicked.
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {

	private ImageLoader imageLoader;
	private List<T> items;
	private LayoutInflater inflater;
	protected Activity activity;
	private int layout;
	private int imageId;

	public ImagePagerAdapter(Activity activity, List<T> items, int layout, int imageId) {
		this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.activity = activity;
		this.layout = layout;
		this.imageId = imageId;
		imageLoader = ImageLoader.getLoader(activity);
	}

	protected abstract String getImageUrl(T item);

	protected abstract String getTitle(T item);

	protected void onPageClicked(T item) {
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so the pager shows nothing instead of throwing.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		final T item = items.get(position);
		View view = inflater.inflate(layout, null);
		((TextView) view.findViewById(R.id.title)).setText(Html.fromHtml(getTitle(item)));
		ImageView image = (ImageView) view.findViewById(imageId);
		// The tag must be set before DisplayImage. Its background load only sets the bitmap while
		// the view's tag still equals this url.
		image.setTag(getImageUrl(item));
		imageLoader.DisplayImage(getImageUrl(item), activity, image);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPageClicked(item);
			}
		});
		((ViewPager) collection).addView(view);
		return view;
	}

	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
