/*
 * Application object for the app. onCreate points the main thread's context class loader at the
 * app's loader and starts the analytics session that screens report to through the static tracker.
 * The instance builds one ImageLoader on first request, and the class keeps a static comment list
 * that screens share.
 */
package com.ixlenix.yazete;

import android.app.Application;

import com.ixlenix.yazete.loaders.ImageLoader;
import com.ixlenix.yazete.models.Comment;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.List;

public class Yazete extends Application {
	private ImageLoader imageLoader = null;	
	private static List<Comment>tmpComments;
	public static GoogleAnalyticsTracker analyticsTracker;
	
	@Override
	public void onCreate() {
		super.onCreate();
		fixClassLoaderIssue();
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		analyticsTracker.startNewSession("UA-XXXXXXX-X", this);
	}

	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = new ImageLoader(this);
		}
		return imageLoader;
	}
	private static void fixClassLoaderIssue() {
	    //get a reference to the application's class loader
	    ClassLoader myClassLoader = Yazete.class.getClassLoader();

	    //attach the application's class loader to the current thread
	    Thread.currentThread().setContextClassLoader(myClassLoader);
	}
	public static List<Comment> getTmpComments() {		
		return tmpComments;
	}

	public static void setTmpComments(List<Comment> tmpComments) {
		Yazete.tmpComments = tmpComments;
	}
	
	/**
	 * Needs an earlier setTmpComments call with a non-null list. Clearing empties that same list
	 * in place, so every holder of the list sees it empty.
	 */
	public static void  clearComments(){
		tmpComments.clear();
	}
	

}
