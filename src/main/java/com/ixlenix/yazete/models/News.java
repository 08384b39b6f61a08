/*
 * A full story: title, date, detail text, image url, its comments, and a comment count. The count
 * is a field of its own, not derived from the list.
 */
package com.ixlenix.yazete.models;

import java.util.List;

public class News {
	String title;
	String date;
	String detail;
	String imgUrl;
	List<Comment> comments;
	int commentCount;

	public String getTitle() {
		return title;
	}

	public String getDate() {
		return date;
	}

	public String getDetail() {
		return detail;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public List<Comment> getComments() {
		return comments;
	}

	public int getCommentCount() {
		return commentCount;
	}
}
