/*
 * On every broadcast it reads the active network and reports up or down through a new
 * MediaPlayerHelper. That helper shares its static observer list with all other instances, so
 * every registered observer hears the result.
 */
package com.zalralor.mediaplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the player's observers whether the network is up after each connectivity change.
 */
public class NetworkStateReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network counts as down, and so does an active network that is not connected.
		new MediaPlayerHelper().notifyNetworkStateChanged(info != null && info.isConnected());
	}
}
