package com.zalralor.app_33821;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zalralor.Host;
import com.zalralor.app_33821.home.Home;
import com.zalralor.app_33821.music.MusicDetail;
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
			System.out.println("tab: " + ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
		}

		Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		MediaPlayerNotificationService service = Robolectric.buildService(MediaPlayerNotificationService.class, started).create().startCommand(0, 1).get();
		Host.prepareStreams();

		MusicDetail music = (MusicDetail) home.getLocalActivityManager().getCurrentActivity();
		System.out.println("track: " + ((TextView) music.findViewById(R.id.track)).getText());
		System.out.println("artist: " + ((TextView) music.findViewById(R.id.artist)).getText());
		Notification notification = shadowOf(service).getLastForegroundNotification();
		System.out.println("notification: " + (notification == null ? "none" : notification.tickerText));
	}

	public static void main(String[] args)
	{
		org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
