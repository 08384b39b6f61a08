/*
 * A title and content pair with getters and no setters.
 */
package com.ixlenix.yazete.models;

public class AboutYazete {
	String title;
	String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
