/*
 * Gives a screen its ad network, a new StubAdNetwork built around that screen's activity on every
 * call.
 */
package com.zalralor.adnetwork;

import android.app.Activity;

public class AdNetworkHelper
{
	/**
	 * The ad network for a screen; here the stand-in of stubs/.
	 */
	public static IAdNetwork getAdNetwork(Activity activity)
	{
		return new StubAdNetwork(activity);
	}
}
