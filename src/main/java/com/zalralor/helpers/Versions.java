/*
 * True on Honeycomb (API 11) and later.
 */
package com.zalralor.helpers;

import android.os.Build;

public class Versions
{
	public static boolean minHoneycomb()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
