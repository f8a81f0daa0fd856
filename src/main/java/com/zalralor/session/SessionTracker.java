/*
 * A singleton that creates sessions and, when one stops, stamps its end and logs how long it
 * lasted.
 */
package com.zalralor.session;

import android.util.Log;

import com.zalralor.helpers.Strings;

public class SessionTracker
{
	public static final String TAG = SessionTracker.class.getName();

	private static final SessionTracker instance = new SessionTracker();

	public static SessionTracker get()
	{
		return instance;
	}

	public Session newSession(String url, Class<?> screen)
	{
		return new Session(url, screen);
	}

	/**
	 * Stamps the session's end and logs the url, the screen and how long it showed.
	 */
	public void stopSession(Session session)
	{
		session.end = System.currentTimeMillis();
		// The duration is end minus start in wall-clock milliseconds; for example, a start at 1000
		// and a stop at 4500 logs 3500 ms. Stopping the same session twice overwrites end.
		Log.i(TAG, Strings.build("session ", session.url, " on ", session.screen.getSimpleName(),
				" lasted ", String.valueOf(session.end - session.start), " ms"));
	}
}
