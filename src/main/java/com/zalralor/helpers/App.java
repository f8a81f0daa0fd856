/*
 * The Application stores itself in a static field in onCreate so that helpers such as
 * ConfigManager and PreferencesManager can reach resources without a context. It also keeps one
 * foreground flag: the foreground check sets it and logs once, and the background check clears it
 * only when the process no longer has foreground importance. Calling the background check while
 * another of the app's screens shows therefore changes nothing.
 */
package com.zalralor.helpers;

import java.util.List;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * The application: a handle for code without a context, and whether any screen of the app shows.
 */
public class App extends Application
{
	public static final String TAG = App.class.getName();

	private static App instance;

	private static boolean inForeground;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public static App get()
	{
		// Null until the Application's onCreate has run.
		return instance;
	}

	public static void applicationToForegroundCheck()
	{
		// Repeated calls log nothing after the first until the background check has cleared the
		// flag.
		if (!inForeground) {
			inForeground = true;
			Log.i(TAG, "application to foreground");
		}
	}

	/**
	 * The app is in the background once its process no longer shows a screen.
	 */
	public static void applicationToBackgroundCheck()
	{
		if (inForeground && !isProcessInForeground()) {
			inForeground = false;
			Log.i(TAG, "application to background");
		}
	}

	private static boolean isProcessInForeground()
	{
		// Asks the system for its running processes and matches them by package name. A null list,
		// or no matching process, counts as background.
		ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(instance.getPackageName())) {
					// Only IMPORTANCE_FOREGROUND counts; a process that is visible but has a lower
					// importance counts as background.
					return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}
}
