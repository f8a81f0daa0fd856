/*
 * Controls one app-wide playlist and MediaPlayer held in static fields, so every instance,
 * including the short-lived one NetworkStateReceiver creates, acts on the same playback. play
 * copies the rows, sets the position, starts MediaPlayerNotificationService and begins the current
 * item. The player prepares asynchronously and starts in onPrepared; on completion it advances
 * until the last item. Each step tells every registered observer its state: REFRESH_TITLE and
 * LOADING for every item, then PLAYING, PAUSED, COMPLETED, or IDLE when an item cannot be started.
 */
package com.zalralor.mediaplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.zalralor.app_33821.R;
import com.zalralor.constants.MediaPlayerStates;
import com.zalralor.helpers.App;
import com.zalralor.models.DataRow;

/**
 * Drives the app's one player: every instance shares the playlist, the MediaPlayer and the
 * observers, and tells the observers each state its actions bring.
 */
public class MediaPlayerHelper
{
	public static final String TAG = MediaPlayerHelper.class.getName();

	/**
	 * CopyOnWriteArrayList lets observers register or unregister while a notification loop is
	 * running over them.
	 */
	private static final List<MediaPlayerObserverAdapter> observers = new CopyOnWriteArrayList<MediaPlayerObserverAdapter>();
	private static List<DataRow> playlist = new ArrayList<DataRow>();
	private static int position;
	private static MediaPlayer player;

	public void registerObserver(MediaPlayerObserverAdapter observer)
	{
		observers.add(observer);
	}

	public void unRegisterObserver(MediaPlayerObserverAdapter observer)
	{
		observers.remove(observer);
	}

	/**
	 * Plays the rows from the given position on, with the player notification.
	 */
	public void play(List<DataRow> rows, int from)
	{
		// A copy, so later changes to the caller's list do not alter the playlist.
		playlist = new ArrayList<DataRow>(rows);
		// Not range-checked: a position at or past the end leaves no current item, so
		// playCurrentItem fails and reports IDLE.
		position = from;
		App.get().startService(new Intent(App.get(), MediaPlayerNotificationService.class));
		playCurrentItem();
	}

	private void playCurrentItem()
	{
		// Observers hear REFRESH_TITLE before LOADING for every item, so they can read the new
		// current item first.
		notifyStateChanged(MediaPlayerStates.REFRESH_TITLE);
		notifyStateChanged(MediaPlayerStates.LOADING);
		try {
			// Created once and reused for every item. Its listeners read the static state, so they
			// stay valid for any later playlist.
			if (player == null) {
				player = new MediaPlayer();
				player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
						mp.start();
						notifyStateChanged(MediaPlayerStates.PLAYING);
					}
				});
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						// At the last item it reports COMPLETED, and position stays on that item.
						if (hasNextItem()) {
							playNextItem();
						} else {
							notifyStateChanged(MediaPlayerStates.COMPLETED);
						}
					}
				});
			}
			// reset returns the reused player to its idle state so that a new data source can be
			// set, whatever it was doing before.
			player.reset();
			player.setDataSource(getCurrentPlayingItem().getValue(R.string.K_STREAM));
			// Returns at once; onPrepared starts playback later, so PLAYING arrives only after
			// this method has returned.
			player.prepareAsync();
		} catch (Exception e) {
			Log.e(TAG, "could not play the current item", e);
			// Any failure from reset or setDataSource, or a missing current item, is caught here
			// and reported as IDLE instead of propagating.
			notifyStateChanged(MediaPlayerStates.IDLE);
		}
	}

	public boolean isPlaying()
	{
		return player != null && player.isPlaying();
	}

	public void togglePlay()
	{
		if (isPlaying()) {
			pause();
		} else if (player != null) {
			player.start();
			notifyStateChanged(MediaPlayerStates.PLAYING);
		}
	}

	public void pause()
	{
		// Only a playing player pauses, so repeated calls report PAUSED once.
		if (isPlaying()) {
			player.pause();
			notifyStateChanged(MediaPlayerStates.PAUSED);
		}
	}

	/**
	 * Does nothing on the last item.
	 */
	public void playNextItem()
	{
		if (hasNextItem()) {
			position++;
			playCurrentItem();
		}
	}

	private boolean hasNextItem()
	{
		// For example, with 3 items, positions 0 and 1 have a next item and position 2 does not.
		return position + 1 < playlist.size();
	}

	public DataRow getCurrentPlayingItem()
	{
		// Null when position is at or past the end, as it always is with an empty playlist.
		return position < playlist.size() ? playlist.get(position) : null;
	}

	public int getPlaylistCount()
	{
		return playlist.size();
	}

	/**
	 * Only relays the flag to the observers; the player itself is not paused or resumed here.
	 */
	public void notifyNetworkStateChanged(boolean isNetworkUp)
	{
		for (MediaPlayerObserverAdapter observer : observers) {
			observer.handleNetworkStateChanged(isNetworkUp);
		}
	}

	private void notifyStateChanged(MediaPlayerStates state)
	{
		for (MediaPlayerObserverAdapter observer : observers) {
			observer.handleStateChanged(state);
		}
	}
}
