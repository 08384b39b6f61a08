package com.ixlenix.yazete.models;

/**
 * A video's title plus the base url and file name of its file.
 */
public class Video {
	String title;
	String baseUrl;
	String fileName;

	public String getTitle() {
		return title;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getFileName() {
		return fileName;
	}
}
