/*
 * The base for the app's services. Once created, each service gets a PreferencesManager handle.
 * onBind returns null, so clients cannot bind and can only start the service.
 */
package com.zalralor.framework;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalralor.helpers.PreferencesManager;

public abstract class AbstractService extends Service
{
	protected PreferencesManager prefMan;

	@Override
	public void onCreate()
	{
		super.onCreate();
		prefMan = PreferencesManager.get();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
