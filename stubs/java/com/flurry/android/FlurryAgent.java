package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics agent: only the member the app calls, and it sends nothing
 * anywhere.
 */
public class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
	}
}
