package com.ixlenix.yazete.loaders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixlenix.yazete.Yazete;
import com.ixlenix.yazete.utils.ImageUtil;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images in the background and keeps them in memory until clearCache.
 */
public class ImageLoader {
	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private final ExecutorService executor = Executors.newFixedThreadPool(4);

	public ImageLoader(Context context) {
	}

	/**
	 * The Application's loader, shared by every screen.
	 */
	public static ImageLoader getLoader(Context context) {
		return ((Yazete) context.getApplicationContext()).getImageLoader();
	}

	/**
	 * The view gets the image only while its tag is still this url, since a row may be reused for
	 * another image in the meantime.
	 */
	public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap;
				try {
					bitmap = ImageUtil.getImageBitmap(new URL(url));
				} catch (Exception e) {
					return;
				}
				if (bitmap == null)
					return;
				cache.put(url, bitmap);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (url.equals(imageView.getTag()))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	public void clearCache() {
		cache.clear();
	}
}
