/*
 * View helpers: one adds the dither flag to an activity's window, and the other loads a remote
 * image into an ImageView without blocking the main thread.
 */
package com.zalralor.helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalralor.dataaccess.ImageAccess;

public class ViewBuilder
{
	public static void setWindowFlags(Activity activity)
	{
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
	}

	/**
	 * Downloads the image off the main thread, then sets it on the view.
	 */
	public static void backgroundImage(String url, final ImageView imageView)
	{
		// doInBackground runs on a worker thread, and onPostExecute runs back on the main thread,
		// where touching the view is allowed.
		new AsyncTask<String, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... params) {
				return ImageAccess.get().getImage(params[0]);
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				// A failed download returns null, which leaves whatever image the view already
				// had.
				if (result != null) {
					imageView.setImageBitmap(result);
				}
			}
		}.execute(url);
	}
}
