/*
 * A video entry's string id, its title and its image url.
 */
package com.ixlenix.yazete.models;

public class VideoItem {
	String id;
	String title;
	String imgUrl;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImgUrl() {
		return imgUrl;
	}
}
