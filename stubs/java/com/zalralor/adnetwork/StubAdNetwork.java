/*
 * Stand-in for the ad network, whose service is not rebuilt here: it shows no ads and only logs
 * each call a screen makes.
 */
package com.zalralor.adnetwork;

import android.app.Activity;
import android.util.Log;

public class StubAdNetwork implements IAdNetwork
{
	public static final String TAG = StubAdNetwork.class.getName();

	private final String screen;

	public StubAdNetwork(Activity activity)
	{
		screen = activity.getClass().getSimpleName();
	}

	public void requestAd() { Log.i(TAG, "requestAd " + screen); }
	public void pause()     { Log.i(TAG, "pause " + screen); }
	public void resume()    { Log.i(TAG, "resume " + screen); }
	public void destroy()   { Log.i(TAG, "destroy " + screen); }
}
