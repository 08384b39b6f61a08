package com.ixlenix.yazete.models;

/**
 * One city's entry of ForecastList. Nothing reads its fields yet.
 */
public class Forecast {
}
