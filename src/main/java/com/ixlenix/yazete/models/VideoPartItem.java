/*
 * One part of a video: its number and url, both set once in the constructor.
 */
package com.ixlenix.yazete.models;

public class VideoPartItem {
	int partNo;
	String url;

	public VideoPartItem(int partNo, String url) {
		this.partNo = partNo;
		this.url = url;
	}

	public int getPartNo() {
		return partNo;
	}

	public String getUrl() {
		return url;
	}
}
