/*
 * Passed to MediaPlayerHelper.registerObserver; handleStateChanged receives each MediaPlayerStates
 * value and handleNetworkStateChanged each connectivity result.
 */
package com.zalralor.mediaplayer;

import com.zalralor.constants.MediaPlayerStates;

/**
 * Empty answers to what MediaPlayerHelper reports; observers override what they need.
 */
public class MediaPlayerObserverAdapter
{
	public void handleStateChanged(MediaPlayerStates state) {}

	public void handleNetworkStateChanged(boolean isNetworkUp) {}
}
