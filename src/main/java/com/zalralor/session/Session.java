/*
 * Records the url, the screen class and the creation time; SessionTracker sets end when it stops
 * the session.
 */
package com.zalralor.session;

/**
 * One visible period of a screen.
 */
public class Session
{
	final String url;
	final Class<?> screen;
	final long start = System.currentTimeMillis();
	long end;

	Session(String url, Class<?> screen)
	{
		this.url = url;
		this.screen = screen;
	}
}
