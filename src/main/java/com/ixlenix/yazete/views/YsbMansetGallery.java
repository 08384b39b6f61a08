/*
 * A Gallery widget that caps how fast a horizontal fling can scroll it, otherwise behaving as the
 * platform Gallery it extends.
 */
package com.ixlenix.yazete.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class YsbMansetGallery extends Gallery {

	public YsbMansetGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public YsbMansetGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YsbMansetGallery(Context context) {
		super(context);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Clamp horizontal fling speed so the gallery scrolls more slowly
		if (velocityX > 1000) {
			velocityX = 1000;
		} else if (velocityX < -1000) {
			velocityX = -1000;
		}
		// A fling of 2500 is passed on as 1000 and one of -4000 as -1000, while velocityY and both
		// events go through unchanged.
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
