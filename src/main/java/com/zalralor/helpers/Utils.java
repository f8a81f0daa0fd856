/*
 * Static helpers: null-or-empty checks for strings and lists, the current orientation from App's
 * configuration, and matching an activity's orientation to the auto-rotate setting.
 */
package com.zalralor.helpers;

import java.util.List;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

public class Utils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static boolean isEmpty(List<?> list)
	{
		return list == null || list.isEmpty();
	}

	public static int getScreenOrientation()
	{
		return App.get().getResources().getConfiguration().orientation;
	}

	/**
	 * Follows the system's auto-rotate setting; while it is off the screen is held in portrait.
	 */
	public static void accelerometerCheck(Activity activity)
	{
		// A missing setting reads as 0, so the screen is held in portrait; only the value 1 lets
		// the orientation follow the sensor.
		boolean autoRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
		activity.setRequestedOrientation(autoRotate ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
