/*
 * A story summary for lists and pagers; its id is a String, unlike HeadLine's int.
 */
package com.ixlenix.yazete.models;

import com.google.gson.annotations.SerializedName;

public class NewsItem {
	String id;
	String title;
	String description;
	/**
	 * Gson fills this field from the JSON key img_small.
	 */
	@SerializedName("img_small")
	String imgSmall;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getImgSmall() {
		return imgSmall;
	}
}
