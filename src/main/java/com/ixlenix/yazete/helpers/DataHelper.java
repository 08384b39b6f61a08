/*
 * Static fetch methods that pair a URL from UrlHelper with a target type and pass both to
 * Utils.getData, then cast the result to the declared return type. List endpoints build a Gson
 * TypeToken, because a generic List type can't be given as a class literal; single objects pass
 * their class. The forecast and ad calls unwrap one field of the parsed wrapper object.
 * getVideoUrl reads a single value through Utils.readFromUrl instead, and returns an empty string
 * if that throws.
 */
package com.ixlenix.yazete.helpers;

import com.ixlenix.yazete.models.AboutYazete;
import com.ixlenix.yazete.models.Adv;
import com.ixlenix.yazete.models.Category;
import com.ixlenix.yazete.models.DummyForecast;
import com.ixlenix.yazete.models.ForecastList;
import com.ixlenix.yazete.models.GalleryImage;
import com.ixlenix.yazete.models.HeadLine;
import com.ixlenix.yazete.models.News;
import com.ixlenix.yazete.models.NewsItem;
import com.ixlenix.yazete.models.Video;
import com.ixlenix.yazete.models.VideoItem;
import com.ixlenix.yazete.utils.Constants;
import com.ixlenix.yazete.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataHelper {

	public static List<HeadLine> getHeadLines(int page) {
		// The anonymous TypeToken subclass keeps ArrayList<HeadLine> available at run time, which
		// type erasure would otherwise lose; every list method below repeats this pattern.
		Type myType = new TypeToken<ArrayList<HeadLine>>() {
		}.getType();
		return (List<HeadLine>) Utils.getData(
				UrlHelper.getHeadLineUrl(page), myType);
	}

	public static List<Category> getCategories() {
		Type myType = new TypeToken<ArrayList<Category>>() {
		}.getType();
		return (List<Category>) Utils.getData(
				UrlHelper.getCategoriesUrl(), myType);
	}

	public static List<NewsItem> getNewsList(int catId, int page) {
		Type myType = new TypeToken<ArrayList<NewsItem>>() {
		}.getType();
		return (List<NewsItem>) Utils.getData(
				UrlHelper.getNewsListUrl(catId, page), myType);
	}

	public static ForecastList getForecast() {
		// The response is parsed as a DummyForecast wrapper, and only the ForecastList under its
		// "hava-durumu" key is returned.
		return ((DummyForecast) Utils.getData(UrlHelper.getForecastUrl(),
				DummyForecast.class)).getHava();
	}

	public static Video getVideo(String videoId) {
		return (Video) Utils.getData(UrlHelper.getVideoUrl(videoId), Video.class);
	}

	/**
	 * The parameter named pages is passed as the page number of the headline-2 endpoint.
	 */
	public static List<NewsItem> getHeadLine2List(int pages) {
		Type myType = new TypeToken<ArrayList<NewsItem>>() {
		}.getType();
		return (List<NewsItem>) Utils.getData(
				UrlHelper.getHeadLine2Url(pages), myType);
	}

	public static News getNewsDetail(String newsId) {
		return (News) Utils.getData(UrlHelper.getNewsUrl(newsId), News.class);
	}

	public static String getAdvMain() {
		// Only the text of the parsed Adv is returned, not the object itself.
		return ((Adv) Utils
				.getData(UrlHelper.getAdvMainUrl(), Adv.class)).getText();
	}

	public static String getVideoUrl(String videoId){
		// Starting from an empty string means callers get "" rather than null when the read
		// throws.
		String url = "";
		try {
			// This uses the same video detail URL as getVideo, but pulls out one value using the
			// VIDEO_URL_KEY and VIDEO_URL_VALUE pair instead of parsing the response into a Video.
			url = Utils.readFromUrl(UrlHelper.getVideoUrl(videoId),
					Constants.VIDEO_URL_KEY, Constants.VIDEO_URL_VALUE);
		} catch (Exception e) {
		}
		return url;
	}

	public static AboutYazete getAboutText() {
		return (AboutYazete) Utils.getData(UrlHelper.getAboutUrl(), AboutYazete.class);
	}

	public static List<NewsItem> getGalleryList(int page) {
		// Gallery listings are parsed into the same NewsItem type as news lists.
		Type myType = new TypeToken<ArrayList<NewsItem>>() {
		}.getType();
		return (List<NewsItem>) Utils.getData(
				UrlHelper.getGalleryListUrl(page), myType);
	}

	public static List<GalleryImage> getGallery(String galleryId) {
		Type myType = new TypeToken<ArrayList<GalleryImage>>() {
		}.getType();
		return (List<GalleryImage>) Utils.getData(
				UrlHelper.getGalleryUrl(galleryId), myType);
	}
	
	public static List<Category> getVideoCatList() {
		Type myType = new TypeToken<ArrayList<Category>>() {
		}.getType();
		return (List<Category>) Utils.getData(
				UrlHelper.getVideoCatListUrl(), myType);
	}

	public static List<VideoItem> getVideoList(String catId, int page) {
		Type myType = new TypeToken<ArrayList<VideoItem>>() {
		}.getType();
		return (List<VideoItem>) Utils.getData(
				UrlHelper.getVideoListUrl(catId, page), myType);
	}
}
