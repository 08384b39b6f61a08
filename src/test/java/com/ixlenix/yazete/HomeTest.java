/*
 * Checks the home screen end to end against a running NewsPortal. It covers what launch loads into
 * the two headline pagers and their dot rows, the video rows, the news rows and the ad, and which
 * screens the taps and buttons open. Each test launches a fresh MainActivity, and AppRunner has
 * already waited for its loading dialog to close, so counts can be asserted at once. Two tests
 * stop the portal midway: one checks that the image cache is emptied, the other checks the retry
 * after a failed refresh.
 */
package com.ixlenix.yazete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlenix.yazete.loaders.ImageLoader;

import org.junit.Test;

import portal.NewsPortal;

public class HomeTest extends AppRunner {

	@Test
	public void loadsHeadlinesVideosNewsAndTheAd() {
		MainActivity main = launch();
		// Both pagers get one page per item: four headlines and four side headlines. Below them
		// come three video rows and eight news rows.
		assertEquals(4, pager(main, R.id.headLinePager).getAdapter().getCount());
		assertEquals(4, pager(main, R.id.headLine2Pager).getAdapter().getCount());
		// Right after loading, the first dot of each row is white and the others are grey.
		assertDots(main, R.id.headLinePoints, 0);
		assertDots(main, R.id.headLine2Points, 0);
		assertEquals(3, ((LinearLayout) main.findViewById(R.id.videosLinear)).getChildCount());
		LinearLayout news = (LinearLayout) main.findViewById(R.id.mainListLinear);
		assertEquals(8, news.getChildCount());
		WebView ad = (WebView) main.findViewById(R.id.advWebView);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// The ad is rendered as HTML in a WebView, and its markup must reference the portal's
		// image.
		assertTrue(shadowOf(ad).getLastLoadDataWithBaseURL().data.contains("src=\"http://www.newsportal.example/store/reklam.png\""));
		ImageView image = (ImageView) news.getChildAt(0).findViewById(R.id.item_image);
		// Images load on a background pool, so the test keeps running the main looper until the
		// drawable arrives.
		waitFor(() -> image.getDrawable() != null);
	}

	@Test
	public void stoppingTheHomeScreenEmptiesTheImageCache() {
		MainActivity main = launch();
		ImageView shown = (ImageView) ((LinearLayout) main.findViewById(R.id.mainListLinear)).getChildAt(0).findViewById(R.id.item_image);
		waitFor(() -> shown.getDrawable() != null);
		// The portal is stopped first, so a fresh download cannot succeed. Any drawable on the new
		// view could then only come from the cache.
		portal.stop();
		main.onStop();
		ImageView again = new ImageView(main);
		again.setTag(shown.getTag());
		ImageLoader.getLoader(main).DisplayImage((String) shown.getTag(), main, again);
		// DisplayImage sets a cached bitmap synchronously, so one pass of the looper is enough to
		// prove nothing was cached.
		waitFor(() -> true);
		assertNull(again.getDrawable());
	}

	@Test
	public void whiteDotFollowsThePage() {
		MainActivity main = launch();
		for (int[] ids : new int[][] { { R.id.headLinePager, R.id.headLinePoints }, { R.id.headLine2Pager, R.id.headLine2Points } }) {
			// Moving to page 2 and then back to page 1 checks that the white dot follows in both
			// directions for each pager.
			pager(main, ids[0]).setCurrentItem(2);
			assertDots(main, ids[1], 2);
			pager(main, ids[0]).setCurrentItem(1);
			assertDots(main, ids[1], 1);
		}
	}

	@Test
	public void tapsOpenStoriesAndVideos() {
		// Every tap records the intent it started, so each newsId or videoId shows which click
		// handler fired: row 2 gives 103, the headline page 101, the side-headline page 102.
		MainActivity main = launch();
		((LinearLayout) main.findViewById(R.id.mainListLinear)).getChildAt(2).performClick();
		assertEquals("103", opened(main, NewsActivity.class).getString("newsId"));
		pager(main, R.id.headLinePager).getChildAt(0).performClick();
		assertEquals("101", opened(main, NewsActivity.class).getString("newsId"));
		pager(main, R.id.headLine2Pager).getChildAt(0).performClick();
		assertEquals("102", opened(main, NewsActivity.class).getString("newsId"));
		((LinearLayout) main.findViewById(R.id.videosLinear)).getChildAt(0).performClick();
		assertEquals("201", opened(main, VideoPartListActivity.class).getString("videoId"));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		MainActivity main = launch();
		Object[][] targets = { { "categories", CatListActivity.class }, { "photo", GalleryListActivity.class },
				{ "video", VideoCatListActivity.class }, { "info", AboutActivity.class } };
		for (Object[] target : targets) {
			// For these four buttons only the target class is checked; celebrity and sport below
			// also pass a category id and name.
			click(main, (String) target[0]);
			assertEquals(((Class<?>) target[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		click(main, "celebrity");
		Bundle celebrity = opened(main, NewsListActivity.class);
		// The celebrity button opens category 8, named "Magazin", and the sport button opens
		// category 5, named "Spor".
		assertEquals(8, celebrity.getInt("catId"));
		assertEquals("Magazin", celebrity.getString("catName"));
		click(main, "sport");
		Bundle sport = opened(main, NewsListActivity.class);
		assertEquals(5, sport.getInt("catId"));
		assertEquals("Spor", sport.getString("catName"));
	}

	@Test
	public void refreshRefetchesAndRetryLoadsOnceTheServerIsBack() throws Exception {
		MainActivity main = launch();
		// With the portal down the refresh fails, and settle waits until the loading dialog gives
		// way to the not-connected alert.
		portal.stop();
		click(main, "refresh");
		settle(main);
		AlertDialog alert = (AlertDialog) shownDialog();
		// A new portal starts before the positive button is tapped, so the retry that the button
		// triggers can reach the server.
		portal = NewsPortal.start();
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(main);
		assertNull(shownDialog());
		// After the retry there are eight rows and four dots, the same as the first load, so the
		// old views were replaced rather than added to.
		assertEquals(8, ((LinearLayout) main.findViewById(R.id.mainListLinear)).getChildCount());
		assertEquals(4, ((LinearLayout) main.findViewById(R.id.headLinePoints)).getChildCount());
	}

	private static ViewPager pager(MainActivity main, int id) {
		return (ViewPager) main.findViewById(id);
	}

	private static void assertDots(MainActivity main, int id, int white) {
		LinearLayout dots = (LinearLayout) main.findViewById(id);
		for (int i = 0; i < dots.getChildCount(); i++) {
			// getCreatedFromResId tells which drawable resource each dot was made from: white at
			// the given index, grey everywhere else.
			int shown = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
			assertEquals(i == white ? R.drawable.beyaz_nokta : R.drawable.gri_nokta, shown);
		}
	}
}
