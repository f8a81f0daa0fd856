/*
 * A lazily built singleton that reads two values once from the app's resources: the core flag and
 * the music feed url.
 */
package com.zalralor.config;

import com.zalralor.app_33821.R;
import com.zalralor.helpers.App;

/**
 * The app's shared config, read from res/values/config.xml.
 */
public class ConfigManager
{
	private static ConfigManager instance;

	private final boolean core;
	private final String musicFeedUrl;

	private ConfigManager()
	{
		core = App.get().getResources().getBoolean(R.bool.is_core);
		musicFeedUrl = App.get().getString(R.string.music_feed_url);
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance; App.get() must already
	 * be set, so call this only after the Application's onCreate.
	 */
	public static synchronized ConfigManager get()
	{
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	public boolean isCore()
	{
		return core;
	}

	/**
	 * Empty when the app has no music section.
	 */
	public String getMusicFeedUrl()
	{
		return musicFeedUrl;
	}
}
