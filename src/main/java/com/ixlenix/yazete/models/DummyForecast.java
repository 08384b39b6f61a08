/*
 * Gson wrapper that maps the "hava-durumu" JSON key of the forecast response to a ForecastList.
 */
package com.ixlenix.yazete.models;

import com.google.gson.annotations.SerializedName;

public class DummyForecast {

	@SerializedName("hava-durumu")
	private ForecastList hava;

	public ForecastList getHava() {
		return hava;
	}

	public void setHava(ForecastList hava) {
		this.hava = hava;
	}
}
