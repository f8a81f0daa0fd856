/*
 * A tab host base that inflates R.menu.home as its options menu; returning true makes the menu
 * show.
 */
package com.zalralor.framework;

import android.app.TabActivity;
import android.view.Menu;

import com.zalralor.app_33821.R;

/**
 * A tab host; it builds the options menu that its AbstractActivity children show.
 */
public abstract class AbstractTabActivityII extends TabActivity
{
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}
}
