/*
 * Shadows that replace Robolectric's tab fakes with pass-through classes. With them, TabActivity,
 * TabHost and TabSpec run their real framework code, and tab content activities are created with
 * their parent. ParentActivity answers getParent from the real mParent field, and the
 * ActivityGroup and TabActivity shadows inherit that. NoSdkSandbox reports that no intent is an
 * SDK sandbox one.
 */
package com.zalralor;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part (robolectric.properties lists these): Robolectric's own shadows fake tabs and
 * never create a tab's activity; these plain ones let Android's own tab code run, as on a device.
 */
public class TabShadows
{
	@Implements(Activity.class)
	public static class ParentActivity extends ShadowActivity
	{
		@RealObject Activity real;

		@Implementation
		protected Activity getParent()
		{
			// Reads the field the framework sets when an activity is started inside a group, so
			// tab children see the TabActivity as their parent.
			return ReflectionHelpers.getField(real, "mParent");
		}
	}

	@Implements(ActivityGroup.class)
	public static class PlainActivityGroup extends ParentActivity {}

	@Implements(TabActivity.class)
	public static class PlainTabActivity extends PlainActivityGroup {}

	/**
	 * Empty shadows add no overrides, so the real TabHost and TabSpec methods run.
	 */
	@Implements(TabHost.class)
	public static class PlainTabHost extends ShadowViewGroup {}

	@Implements(TabHost.TabSpec.class)
	public static class PlainTabSpec {}

	/**
	 * Marked as outside the Android SDK because it is a hidden class; answering false keeps
	 * activity starts on the normal path.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox
	{
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
		{
			return false;
		}
	}
}
