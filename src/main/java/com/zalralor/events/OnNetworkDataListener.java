/*
 * Callbacks for a cached network load; each one echoes the key, url, type and arg of its request.
 */
package com.zalralor.events;

/**
 * What a DataThreadNetwork reports, from its own thread.
 */
public interface OnNetworkDataListener
{
	void onCacheReady(Object dataModel, Integer key, String url, String type, Object arg);

	void onCacheError(Exception e, Integer key, String url, String type, Object arg);
}
