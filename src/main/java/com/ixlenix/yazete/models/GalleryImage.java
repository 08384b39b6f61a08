/*
 * Gallery photo record whose JSON keys img_big and img_small map to the two image fields; the
 * getters return the stored path prefixed with URL_PREFIX, while the setters store it as given.
 */
package com.ixlenix.yazete.models;

import com.ixlenix.yazete.utils.Constants;
import com.google.gson.annotations.SerializedName;

public class GalleryImage {
	String title;
	@SerializedName("img_big")
	String imgBig;
	@SerializedName("img_small")
	String imgSmall;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgBig() {
		// A null path yields the prefix followed by "null", because string concatenation converts
		// null that way.
		return Constants.URL_PREFIX + imgBig;
	}

	public void setImgBig(String imgBig) {
		this.imgBig = imgBig;
	}

	public String getImgSmall() {
		return Constants.URL_PREFIX + imgSmall;
	}

	public void setImgSmall(String imgSmall) {
		this.imgSmall = imgSmall;
	}
}
