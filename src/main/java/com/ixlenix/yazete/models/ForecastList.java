/*
 * Holds one Forecast for each of three cities, matched by field name from the object under
 * "hava-durumu"; a city missing from the JSON leaves its field null.
 */
package com.ixlenix.yazete.models;

public class ForecastList {

	private Forecast ankara;
	private Forecast istanbul;
	private Forecast izmir;

	public Forecast getAnkara() {
		return ankara;
	}

	public void setAnkara(Forecast ankara) {
		this.ankara = ankara;
	}

	public Forecast getIstanbul() {
		return istanbul;
	}

	public void setIstanbul(Forecast istanbul) {
		this.istanbul = istanbul;
	}

	public Forecast getIzmir() {
		return izmir;
	}

	public void setIzmir(Forecast izmir) {
		this.izmir = izmir;
	}
}
