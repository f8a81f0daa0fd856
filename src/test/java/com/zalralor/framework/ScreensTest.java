/*
 * Drives Home and MusicDetail through Robolectric activity controllers and checks the results
 * through shadows and through the log lines written under the App, SessionTracker and
 * StubAdNetwork tags. The first test checks that Home hosts a single MusicDetail tab whose home
 * menu item relaunches Home. The second walks one MusicDetail through a new intent, a
 * configuration change and several pause/stop/restart cycles. Whether the app counts as
 * backgrounded is taken from this package's process importance as ActivityManager reports it, so
 * the test sets that importance between cycles. logs and lastLog read ShadowLog by tag.
 */
package com.zalralor.framework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.stream.Collectors;

import android.app.*;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import com.zalralor.adnetwork.StubAdNetwork;
import com.zalralor.app_33821.R;
import com.zalralor.app_33821.home.Home;
import com.zalralor.app_33821.music.MusicDetail;
import com.zalralor.config.ConfigManager;
import com.zalralor.constants.IntentExtras;
import com.zalralor.helpers.App;
import com.zalralor.helpers.PreferencesManager;
import com.zalralor.session.SessionTracker;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	private static List<String> logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private static String lastLog(String tag)
	{
		List<String> logs = logs(tag);
		// Throws IndexOutOfBoundsException when nothing was logged under the tag.
		return logs.get(logs.size() - 1);
	}

	@Test
	public void homeShowsTheMusicTabWhoseMenuGoesHome()
	{
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		assertEquals(1, home.getTabHost().getTabWidget().getTabCount());
		assertTrue(PreferencesManager.get().getBoolean("has_music_section"));

		Activity child = home.getLocalActivityManager().getCurrentActivity();
		assertTrue(child instanceof MusicDetail);
		// The child's parent is Home because it runs inside Home's LocalActivityManager.
		assertSame(home, child.getParent());
		RoboMenu menu = new RoboMenu(child);
		// The menu must be filled first, or findItem below returns null.
		child.onCreateOptionsMenu(menu);
		child.onOptionsItemSelected(menu.findItem(R.id.home));
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Home.class.getName(), started.getComponent().getClassName());
		// Compares the flags exactly, so any extra flag on the intent fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
	}

	@Test
	public void aScreenFollowsItsExtrasAndLifecycle()
	{
		// Auto-rotate is switched on so that the orientation asserted below starts unspecified.
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		Intent intent = new Intent(app, MusicDetail.class).putExtra(IntentExtras.get("url"), "http://127.0.0.1:1/feed");
		ActivityController<MusicDetail> controller = Robolectric.buildActivity(MusicDetail.class, intent).setup();
		MusicDetail screen = controller.get();
		// With no categoryId extra the screen falls back to "0".
		assertEquals("0", screen.categoryId);
		// An intent that carries only categoryId updates it on the running screen, so extras are
		// read again on each new intent.
		controller.newIntent(new Intent().putExtra(IntentExtras.get("categoryId"), "7"));
		assertEquals("7", screen.categoryId);

		// auto-rotate on lets the screen turn, but a core config is held in portrait
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());
		// The private field core is set by reflection and reset in finally, so a throwing call
		// does not leave it set for later steps.
		ReflectionHelpers.setField(ConfigManager.get(), "core", true);
		try {
			screen.onConfigurationChanged(new Configuration());
		} finally {
			ReflectionHelpers.setField(ConfigManager.get(), "core", false);
		}
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

		controller.pause().stop(); // the app's process still shows a screen

		// With no process list set, this stop is not taken as going to the background.
		assertFalse(logs(App.TAG).contains("application to background"));
		controller.restart().resume();
		// A process entry for this package with IMPORTANCE_CACHED makes the next stop count as
		// going to the background.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
		controller.pause().stop();
		assertEquals("application to background", lastLog(App.TAG));
		// The session log names the url extra and the screen's simple class name.
		assertTrue(lastLog(SessionTracker.TAG).startsWith("session http://127.0.0.1:1/feed on MusicDetail lasted "));
		controller.restart().resume();
		// Because the last stop logged background, this resume logs the return to the foreground.
		assertEquals("application to foreground", lastLog(App.TAG));

		controller.pause().stop().destroy();
		// containsAll ignores order and any other ad log lines.
		assertTrue(logs(StubAdNetwork.TAG).containsAll(List.of("requestAd MusicDetail", "pause MusicDetail", "resume MusicDetail", "destroy MusicDetail")));
	}
}
