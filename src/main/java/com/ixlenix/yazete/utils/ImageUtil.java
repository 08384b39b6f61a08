/*
 * Downloads an image into memory and decodes it to a Bitmap, and offers two stream-copy helpers.
 * getImageBitmap copies the buffered network stream into a byte array through copy, then decodes
 * the whole array at once. Any exception is logged and null is returned. Both streams are closed
 * in finally through closeStream.
 */
package com.ixlenix.yazete.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageUtil {
	private static final String TAG = "NewsApp";

	public static Bitmap getImageBitmap(URL url) {
		Bitmap bm = null;
		InputStream is = null;
		BufferedOutputStream out = null;
		try {
			is = new BufferedInputStream(url.openStream());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			out = new BufferedOutputStream(baos);
			copy(is, out);
			// Flushing pushes bytes still held in the buffered stream into baos; without it, up to
			// a buffer's worth of data would be missing from toByteArray.
			out.flush();
			byte[] data = baos.toByteArray();
			// decodeByteArray returns null for bytes it can't decode, so null can come back
			// without an exception.
			bm = BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
			Log.e(TAG, "Could not load Bitmap from: " + url);
		} finally {
			closeStream(is);
			closeStream(out);
		}

		return bm;
	}

	private static void closeStream(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				Log.e(TAG, "Could not close stream", e);
			}
		}
	}

	private static void copy(InputStream is, OutputStream os) {
		try {
			// The buffer is at least 1024 bytes, larger if available() reports more; an exception
			// ends the copy silently, so partial data is decoded as is.
			byte[] b = new byte[Math.max(is.available(), 1024)];
			int read;
			while ((read = is.read(b)) != -1) {
				os.write(b, 0, read);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Copies in fixed 1024-byte chunks until read returns -1, ends silently on any exception, and
	 * closes neither stream.
	 */
	public static void CopyStream(InputStream is, OutputStream os) {
		try {
			byte[] bytes = new byte[1024];
			while (true) {
				int count = is.read(bytes, 0, 1024);
				if (count == -1)
					break;
				os.write(bytes, 0, count);
			}
		} catch (Exception e) {
		}
	}
}
