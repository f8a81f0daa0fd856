/*
 * A singleton that reads and writes booleans in the private "app_preferences" file, looking the
 * file up through App on each call; unset keys read as false.
 */
package com.zalralor.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class PreferencesManager
{
	private static final PreferencesManager instance = new PreferencesManager();

	public static PreferencesManager get()
	{
		return instance;
	}

	private SharedPreferences prefs()
	{
		return App.get().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key)
	{
		return prefs().getBoolean(key, false);
	}

	public void setBoolean(String key, boolean value)
	{
		// commit writes on the calling thread before it returns, and its success result is
		// ignored.
		prefs().edit().putBoolean(key, value).commit();
	}
}
