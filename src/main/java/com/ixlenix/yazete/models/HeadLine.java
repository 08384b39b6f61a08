/*
 * A headline's numeric id, title and image url, all read-only.
 */
package com.ixlenix.yazete.models;

public class HeadLine {
	int id;
	String title;
	String image;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}
}
