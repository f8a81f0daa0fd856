/*
 * Runs the app's Home activity under Robolectric and prints the tab titles, the track and artist
 * shown by Home's current child screen, and the ticker of the media service's last foreground
 * notification. The steps depend on order: Home is set up first, then the code waits until
 * something has asked to start a service, builds MediaPlayerNotificationService from that recorded
 * intent, and calls Host.prepareStreams before reading the screen. main runs the class through
 * JUnitCore so it can be launched as a program.
 */
package com.zalralor.app_33821;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;

import com.zalralor.Host;
import com.zalralor.app_33821.home.Home;
import com.zalralor.mediaplayer.MediaPlayerNotificationService;

/**
 * Starts the app with Robolectric as its host (see README): launches Home, lets the feeds from
 * the stubs' server come in, and prints what the screen shows. Not a test Surefire runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Host.audio();
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		TabWidget tabs = home.getTabHost().getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			// The cast assumes each tab indicator holds a TextView with id android.R.id.title; any
			// other view type throws ClassCastException.
			System.out.println("tab: " + ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
		}

		// peek leaves the recorded start intent queued, so getNextStartedService on the next line
		// can still take it.
		Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Service service = Robolectric.buildService(MediaPlayerNotificationService.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().get();
		Host.prepareStreams();

		Activity music = home.getLocalActivityManager().getCurrentActivity();
		System.out.println("track: " + ((TextView) music.findViewById(R.id.track)).getText());
		System.out.println("artist: " + ((TextView) music.findViewById(R.id.artist)).getText());
		Notification notification = shadowOf(service).getLastForegroundNotification();
		// Prints "none" only when the service never went to the foreground.
		System.out.println("notification: " + (notification == null ? "none" : notification.tickerText));
	}

	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(StartApp.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		// Exit code 1 when start failed, 0 when it passed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
