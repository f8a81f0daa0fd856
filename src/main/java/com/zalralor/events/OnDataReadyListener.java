/*
 * Screens get these overloads, which can also carry the request's type and extra arg;
 * MusicDetail's loadData(url, "MusicDetail", null) comes back through the three-argument
 * onDataReady.
 */
package com.zalralor.events;

/**
 * What a screen is told of the data it asked for, on its own thread.
 */
public interface OnDataReadyListener
{
	void onDataError(Exception e);
	void onDataError(Exception e, String type);
	void onDataError(Exception e, String type, Object arg);
	void onDataReady(Object dataModel);
	void onDataReady(Object dataModel, String type);
	void onDataReady(Object dataModel, String type, Object arg);
}
