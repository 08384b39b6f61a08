/*
 * One comment's date, hour and text, kept as separate strings.
 */
package com.ixlenix.yazete.models;

public class Comment {
	String date;
	String hour;
	String text;

	public String getDate() {
		return date;
	}

	public String getHour() {
		return hour;
	}

	public String getText() {
		return text;
	}
}
