/*
 * A shared handler for options-menu choices; only the home item does anything, and every other
 * item is ignored.
 */
package com.zalralor.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.zalralor.app_33821.R;
import com.zalralor.app_33821.home.Home;

public class MenuHelper
{
	private static final MenuHelper instance = new MenuHelper();

	public static MenuHelper get()
	{
		return instance;
	}

	/**
	 * Home brings the launcher back over the screens above it.
	 */
	public void handleMenuOption(MenuItem item, Activity activity)
	{
		if (item.getItemId() == R.id.home) {
			Intent intent = new Intent(activity, Home.class);
			// CLEAR_TOP finishes the activities above an existing Home in the task rather than
			// stacking another Home on top of them.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
	}
}
