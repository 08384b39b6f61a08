/*
 * Holds one text value, which is exposed through a getter.
 */
package com.ixlenix.yazete.models;

public class Adv {
	String text;

	public String getText() {
		return text;
	}
}
