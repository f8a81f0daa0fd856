/*
 * A shared singleton that fetches an image url and decodes it into a Bitmap, blocking the calling
 * thread; ViewBuilder calls it from a worker thread.
 */
package com.zalralor.dataaccess;

import java.io.InputStream;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class ImageAccess
{
	public static final String TAG = ImageAccess.class.getName();

	private static final ImageAccess instance = new ImageAccess();

	public static ImageAccess get()
	{
		return instance;
	}

	/**
	 * Downloads and decodes the image; null when it can't.
	 */
	public Bitmap getImage(String url)
	{
		// Try-with-resources closes the stream whether or not decoding succeeds. BitmapFactory
		// itself returns null, with nothing logged, for data it cannot decode.
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			Log.e(TAG, url, e);
			return null;
		}
	}
}
