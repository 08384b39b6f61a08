/*
 * Shows one gallery's images in a swipeable ViewPager. The gallery id and title come from the
 * "bndl" extra, and the title is displayed at once. getData then loads the images in the
 * background, and writeData builds the pager adapter, reports the gallery path to the tracker and
 * hides the loading dialog.
 */
package com.ixlenix.yazete;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixlenix.yazete.adapters.GalleryPagerAdapter;
import com.ixlenix.yazete.helpers.DataHelper;
import com.ixlenix.yazete.models.GalleryImage;

import java.util.List;

public class GalleryActivity extends BaseActivity {
	private List<GalleryImage> images;
	private Activity activity;
	private String galId, galTitle;

	private ViewPager galleryPager;

	private TextView txtTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		galleryPager = (ViewPager) findViewById(R.id.galleryPager);

		Bundle b = getIntent().getBundleExtra("bndl");
		galId = b.getString("galId");
		galTitle = b.getString("galTitle");

		// Keeps a reference to this screen for the adapter built later in writeData.
		activity = this;

		txtTitle = (TextView) findViewById(R.id.gallery_title);
		txtTitle.setText(galTitle);

		startProcess();
	}

	@Override
	public void getData() {
		images = DataHelper.getGallery(galId);
	}

	@Override
	public void writeData() {
		GalleryPagerAdapter adapter = new GalleryPagerAdapter(activity, images);
		galleryPager.setAdapter(adapter);
		Yazete.analyticsTracker.trackPageView("/android/galeri_detay/" + galId);
		Yazete.analyticsTracker.dispatch();
		toggleLoadingDialog(0);
	}
}
