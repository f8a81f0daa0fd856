/*
 * Plays a served music feed through MusicDetail and MediaPlayerNotificationService and checks the
 * screen, the foreground notification and the player state. playFeed serves a thumbnail and a feed
 * of songs, replacing each song's BASE placeholder with the thumbnail server's address. It then
 * opens MusicDetail on the feed and builds the service from the start intent that was recorded.
 * action sends one intent straight to that service and then calls Host.prepareStreams. The
 * notification is read back by inflating its RemoteViews. Playback is checked through a newly made
 * MediaPlayerHelper each time. destroyService runs after each test.
 */
package com.zalralor.mediaplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.*;
import java.time.Duration;
import java.util.Map;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.zalralor.Host;
import com.zalralor.app_33821.R;
import com.zalralor.app_33821.home.Home;
import com.zalralor.app_33821.music.MusicDetail;
import com.zalralor.constants.IntentExtras;
import com.zalralor.helpers.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private MediaPlayerNotificationService service;

	private static String song(int n)
	{
		// For example, song(3) gives guid "3", title "Song 3", artist "Artist 3", thumbnail
		// BASE/thumb.png and stream BASE/3.mp3.
		return "{\"guid\":\"" + n + "\",\"title\":\"Song " + n + "\",\"artist\":\"Artist " + n
				+ "\",\"thumbnail\":\"BASE/thumb.png\",\"stream\":\"BASE/" + n + ".mp3\"}";
	}

	/** The player notification shown now, as views; null when none shows. */
	private View player()
	{
		// The player notification is looked up under the id TAG.hashCode().
		Notification shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
				.getNotification(MediaPlayerNotificationService.TAG.hashCode());
		// apply inflates the RemoteViews into real views inside a throwaway parent, so their ids
		// can be looked up.
		return shown == null ? null : shown.contentView.apply(app, new FrameLayout(app));
	}

	private int shows(int id)
	{
		// Throws NullPointerException when no player notification shows.
		return player().findViewById(id).getVisibility();
	}

	private String text(View screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Each test's service is destroyed after it, so its observer and downloads can't post to the next test's notification. */
	@After
	public void destroyService()
	{
		service.onDestroy();
	}

	private void action(String action)
	{
		// Flags 0 and start id 1; the action string alone selects the command.
		service.onStartCommand(new Intent(action), 0, 1);
		Host.prepareStreams();
	}

	private ActivityController<MusicDetail> playFeed(String... songs) throws Exception
	{
		Host.audio();
		// The thumbnail is read from a path relative to the working directory, and it is served
		// separately from the feed.
		String base = Host.serve(Map.of("/thumb.png", Files.readAllBytes(Paths.get("stubs/feed/thumbnail.png"))));
		String feed = Host.serve(Map.of("/music", ("[" + String.join(",", songs).replace("BASE", base) + "]").getBytes()));
		Intent intent = new Intent(app, MusicDetail.class).putExtra(IntentExtras.get("url"), feed + "/music");
		ActivityController<MusicDetail> screen = Robolectric.buildActivity(MusicDetail.class, intent).setup();
		// The screen, not the test, asks for the service, so the test waits for that request
		// before building it.
		Host.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
		service = Robolectric.buildService(MediaPlayerNotificationService.class, shadowOf(app).getNextStartedService()).create().get();
		Host.prepareStreams();
		return screen;
	}

	@Test
	public void playsTheFeedWithItsNotification() throws Exception
	{
		// With the music section on, the notification's tap intent targets MusicDetail; after it
		// is turned off at the end of this test, it targets Home.
		PreferencesManager.get().setBoolean("has_music_section", true);
		ActivityController<MusicDetail> controller = playFeed(song(1), song(2), song(3));
		View screen = controller.get().getWindow().getDecorView();
		assertEquals("Song 1", text(screen, R.id.track));
		Host.waitFor(() -> ((ImageView) screen.findViewById(R.id.background_image)).getDrawable() != null);

		Notification notification = shadowOf(service).getLastForegroundNotification();
		assertEquals("Now playing Song 1 - Artist 1", notification.tickerText.toString());
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals("Artist 1", text(player(), R.id.artist));
		assertEquals(View.VISIBLE, shows(R.id.pause_button));
		assertEquals(View.VISIBLE, shows(R.id.next_button));
		// the 64 pixel thumbnail downloaded replaces the 48 pixel icon
		Host.waitFor(() -> ((ImageView) player().findViewById(R.id.thumbnail)).getDrawable().getIntrinsicWidth() == 64);

		action(MediaPlayerNotificationService.ACTION_PAUSE);
		assertFalse(new MediaPlayerHelper().isPlaying());
		assertEquals(View.VISIBLE, shows(R.id.play_button));
		action(MediaPlayerNotificationService.ACTION_PLAY);
		assertTrue(new MediaPlayerHelper().isPlaying());

		action(MediaPlayerNotificationService.ACTION_NEXT);
		assertEquals("Song 2", text(player(), R.id.track));
		// The intent saved in the notification captured before NEXT is reused here.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MusicDetail.class.getName(), tap.getComponent().getClassName());
		// Delivering the tap to the open screen switches it to the song now playing, Song 2.
		controller.newIntent(tap);
		assertEquals("Artist 2", text(screen, R.id.artist));

		action(MediaPlayerNotificationService.ACTION_CANCEL);
		assertFalse(new MediaPlayerHelper().isPlaying());
		assertNull(player());
		// Cancel must also release the wifi lock, which is read through reflection.
		assertFalse(((WifiManager.WifiLock) ReflectionHelpers.getField(service, "wifiLock")).isHeld());

		PreferencesManager.get().setBoolean("has_music_section", false);
		// Play after cancel posts a new foreground notification, so its tap intent is read afresh.
		action(MediaPlayerNotificationService.ACTION_PLAY);
		tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
		assertEquals(Home.class.getName(), tap.getComponent().getClassName());
		// After a connectivity change broadcast, the player notification is expected to be gone.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Host.prepareStreams();
		assertNull(player());
	}

	@Test
	public void oneSongHasNoNextButtonAndEndsShowingPlay() throws Exception
	{
		playFeed(song(1));
		// With one song the next button is hidden.
		assertEquals(View.GONE, shows(R.id.next_button));
		// Advances the main looper clock by a minute, long enough for the one song to end, after
		// which the play button shows again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertFalse(new MediaPlayerHelper().isPlaying());
		assertEquals(View.VISIBLE, shows(R.id.play_button));
	}
}
