/*
 * App-wide constants: the host prefixes that UrlHelper and GalleryImage build URLs from, the
 * shared-preferences name, service keys, two category ids, and the key/value pair that
 * DataHelper.getVideoUrl passes to Utils.readFromUrl.
 */
package com.ixlenix.yazete.utils;

public class Constants {

	/**
	 * Ends with a slash, so any path appended to it must not begin with one.
	 */
	public static final String URL_PREFIX = "http://www.newsportal.example/";
	public static final String VIDEO_URL_PREFIX = "http://video.newsportal.example/";
	public static final String DIZI_URL_PREFIX = "http://diziizle.newsportal.example/";

	public static final String SHARED_PREF_NAME = "ixleNix_YazeteApp";

	public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";
	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";

	public static final Integer SPORT_CAT_ID = 5;
	public static final Integer CELEBRITY_CAT_ID = 8;

	public static final String VIDEO_URL_KEY = "gd";
	public static final String VIDEO_URL_VALUE = "YOUR_VIDEO_URL_VALUE";

	
}
