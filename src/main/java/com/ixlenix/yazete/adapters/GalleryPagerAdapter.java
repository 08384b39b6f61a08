/*
 * Feeds a gallery's images to ImagePagerAdapter. That base class inflates gallery_item for each
 * page, loads the item's big image url into the R.id.image view and shows its title.
 */
package com.ixlenix.yazete.adapters;

import android.app.Activity;

import com.ixlenix.yazete.R;
import com.ixlenix.yazete.models.GalleryImage;

import java.util.List;

/**
 * A gallery's images, one big image and its title a page.
 */
public class GalleryPagerAdapter extends ImagePagerAdapter<GalleryImage> {

	public GalleryPagerAdapter(Activity activity, List<GalleryImage> images) {
		super(activity, images, R.layout.gallery_item, R.id.image);
	}

	@Override
	protected String getImageUrl(GalleryImage item) {
		return item.getImgBig();
	}

	@Override
	protected String getTitle(GalleryImage item) {
		return item.getTitle();
	}
}
