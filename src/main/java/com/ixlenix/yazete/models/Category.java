/*
 * A category's numeric id and its title, exposed through getters only.
 */
package com.ixlenix.yazete.models;

public class Category {
	int id;
	String title;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
