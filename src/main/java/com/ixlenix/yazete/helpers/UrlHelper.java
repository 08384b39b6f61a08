/*
 * Builds endpoint URLs for DataHelper by appending a path of the form
 * "mobil-json-<endpoint>/<id>/<page>/" to Constants.URL_PREFIX. Slots that an endpoint doesn't use
 * are filled with 0. For example, getNewsListUrl(5, 2) gives URL_PREFIX +
 * "mobil-json-news-list/5/2/".
 */
package com.ixlenix.yazete.helpers;

import com.ixlenix.yazete.utils.Constants;

public class UrlHelper {

	public static String getHeadLineUrl(int page) {
		return returnUrlWithPrefix("mobil-json-headline-list/0/" + page + "/");
	}

	public static String getHeadLine2Url(int page) {
		return returnUrlWithPrefix("mobil-json-news-yanmanset/0/" + page + "/");
	}

	public static String getCategoriesUrl() {
		return returnUrlWithPrefix("mobil-json-cats-list/0/0/");
	}

	public static String getNewsListUrl(int catId, int page) {
		return returnUrlWithPrefix("mobil-json-news-list/" + catId + "/" + page
				+ "/");
	}

	public static String getNewsUrl(String newsId) {
		// Unlike the other detail endpoints, the second slot here is 1, not 0.
		return returnUrlWithPrefix("mobil-json-news-detail/" + newsId + "/1/");
	}

	public static String getGalleryListUrl(int page) {
		return returnUrlWithPrefix("mobil-json-gallery-list/0/" + page + "/");
	}

	public static String getGalleryUrl(String galleryId) {
		return returnUrlWithPrefix("mobil-json-gallery-detail/" + galleryId
				+ "/0/");
	}


	public static String getVideoListUrl(String catId, int page) {
		return returnUrlWithPrefix("mobil-json-cats-videokategoridetay/"
				+ catId + "/" + page + "/");
	}
	
	public static String getVideoCatListUrl() {
		return returnUrlWithPrefix("mobil-json-cats-video/0/0/ ");
	}

	/**
	 * This builds the same string as getVideoUrl for the same id.
	 */
	public static String getVideoDetailUrl(String videoId) {
		return returnUrlWithPrefix("mobil-json-video-detay/" + videoId + "/0/ ");
	}

	public static String getAboutUrl() {
		return returnUrlWithPrefix("mobil-json-page-kunye/0/0/");
	}

	public static String getForecastUrl() {
		return returnUrlWithPrefix("mobil-json-havadurumu-list/0/0/");
	}

	public static String getVideoUrl(String videoId) {
		return returnUrlWithPrefix("mobil-json-video-detay/" + videoId + "/0/ ");
	}

	public static String getAdvMainUrl() {
		return returnUrlWithPrefix("mobil-json-reklam-list/0/0/");
	}

	/**
	 * Plain concatenation with no separator: URL_PREFIX ends with a slash, so paths must not start
	 * with one.
	 */
	public static String returnUrlWithPrefix(String url) {
		return Constants.URL_PREFIX + url;
	}

	/**
	 * These prepend the video and dizi host prefixes instead of URL_PREFIX.
	 */
	public static String returnVideoUrlWithPrefix(String url) {
		return Constants.VIDEO_URL_PREFIX + url;
	}

	public static String returnDiziUrlWithPrefix(String url) {
		return Constants.DIZI_URL_PREFIX + url;
	}



}
