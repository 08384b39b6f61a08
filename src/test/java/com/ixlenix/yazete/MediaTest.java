/*
 * Walks through the media screens against NewsPortal: photo galleries into a gallery pager, and
 * video categories through a video's parts to playback. It also covers story links that use the
 * yztp scheme, the home screen's videos pager and the about screen. Screens are entered by tapping
 * rows and following the intent each tap started, so the manifest routing is exercised as well.
 */
package com.ixlenix.yazete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.ixlenix.yazete.adapters.VideosPagerAdapter;
import com.ixlenix.yazete.helpers.DataHelper;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaTest extends AppRunner {
	/**
	 * Every expected playback address starts with this base url.
	 */
	private static final String FILES = "http://video.newsportal.example/dosya/";

	private static String playing(Activity video) {
		// Returns the address handed to the screen's VideoView, read through its Robolectric
		// shadow.
		return shadowOf((VideoView) video.findViewById(R.id.VideoView)).getVideoURIString();
	}

	@Test
	public void galleryShowsItsImagesInAPager() {
		Activity galleries = fromHome("photo");
		assertEquals(3, list(galleries).getAdapter().getCount());
		assertEquals("Festivalden kareler", rowText(galleries, 1, R.id.item_title));
		// Tapping gallery 0 opens it with its title in gallery_title and one pager page per image.
		Activity gallery = next(tapRow(galleries, 0));
		assertEquals("Kış manzaraları", text(gallery, R.id.gallery_title));
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.galleryPager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Uludağ'da kar kalınlığı bir metreyi aştı",
				text(pager.getChildAt(0), R.id.title));
		// The page image loads in the background, so the test polls until it appears.
		waitFor(() -> ((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
	}

	@Test
	public void videoPartsListAndPlay() {
		Activity categories = fromHome("video");
		assertEquals("Dizi", rowText(categories, 2, R.id.catName));
		Activity videos = next(tapRow(categories, 2));
		assertEquals("Dizi", text(videos, R.id.basicHeaderTxt));
		assertEquals("Sahil Kasabası 1. bölüm", rowText(videos, 0, R.id.item_title));
		Activity parts = next(tapRow(videos, 0));
		assertEquals(3, list(parts).getAdapter().getCount());
		assertEquals("Part: 2", rowText(parts, 1, R.id.catName));
		// Tapping part row 1, which is labelled "Part: 2", plays that part's file.
		assertEquals(FILES + "sahil-1b.mp4", playing(next(tapRow(parts, 1))));
	}

	@Test
	public void singleFileVideoPlaysAtOnce() {
		MainActivity main = launch();
		((LinearLayout) main.findViewById(R.id.videosLinear)).getChildAt(0).performClick();
		Activity parts = next(main);
		// A video with a single file skips its parts list: that screen finishes itself and starts
		// playback straight away.
		assertTrue(parts.isFinishing());
		assertEquals(FILES + "derbi-ozet.mp4", playing(next(parts)));
	}

	@Test
	public void videosPagerShowsTwoVideosAPageFromTheFirst() {
		MainActivity main = launch();
		ViewPager pager = new ViewPager(main);
		// Three videos at two per page give 2 pages; the first holds two videos and the last holds
		// the remaining one.
		VideosPagerAdapter adapter = new VideosPagerAdapter(main, DataHelper.getVideoList("1", 5));
		assertEquals(2, adapter.getCount());
		LinearLayout first = (LinearLayout) adapter.instantiateItem(pager, 0);
		LinearLayout last = (LinearLayout) adapter.instantiateItem(pager, 1);
		// instantiateItem adds each page to the pager it is given as well as returning it, so both
		// pages are now children.
		assertEquals(2, pager.getChildCount());
		assertEquals("Derbinin özeti", text(first.getChildAt(0), R.id.videoItemTitle));
		assertEquals("Kar yağışı görüntüleri", text(first.getChildAt(1), R.id.videoItemTitle));
		assertEquals(1, last.getChildCount());
		assertEquals("Faiz kararı sonrası piyasalar", text(last.getChildAt(0), R.id.videoItemTitle));
	}

	@Test
	public void videoLinksOfAStoryPlayTheVideoOrOpenItsParts() {
		NewsActivity news = story(2);
		// The story body links videos through the app's yztp scheme. The first link is a single
		// video and the second a series, and each is started as a VIEW intent.
		Matcher links = Pattern.compile("href=\"(yztp://[^\"]+)\"")
				.matcher(shadowOf((WebView) news.findViewById(R.id.news_text)).getLastLoadDataWithBaseURL().data);
		links.find();
		Activity video = start(new Intent(Intent.ACTION_VIEW, Uri.parse(links.group(1))));
		assertEquals(FILES + "derbi-ozet.mp4", playing(video));
		links.find();
		Activity dizi = start(new Intent(Intent.ACTION_VIEW, Uri.parse(links.group(1))));
		// A series link shows nothing itself: its screen finishes and forwards videoId 202 to the
		// parts list.
		assertTrue(dizi.isFinishing());
		assertEquals("202", opened(dizi, VideoPartListActivity.class).getString("videoId"));
	}

	@Test
	public void aboutShowsThePortalsTextAndTheStudioLink() {
		Activity about = fromHome("info");
		assertEquals("Yazete Künye", text(about, R.id.title));
		assertTrue(text(about, R.id.content).startsWith("Yazete, gündem"));
		((AboutActivity) about).ixleNixClicked(null);
		Intent site = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://studio.example", site.getDataString());
		((AboutActivity) about).finishClicked(null);
		assertTrue(about.isFinishing());
	}
}
