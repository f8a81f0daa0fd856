/*
 * Keeps an ongoing foreground notification in step with a media player. An observer registered on
 * a MediaPlayerHelper receives player state changes and creates, rebuilds, toggles or removes the
 * notification. Taps on the notification's buttons return as intents to onStartCommand, which
 * drives the helper. The builder, the custom RemoteViews and the built Notification are fields
 * shared by these paths, and a null notification means none is shown, so most observer updates are
 * skipped then. Only a PLAYING state creates the builder, so it must come before any other path
 * builds content.
 */
package com.zalralor.mediaplayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.zalralor.app_33821.R;
import com.zalralor.app_33821.home.Home;
import com.zalralor.app_33821.music.MusicDetail;
import com.zalralor.constants.IntentExtras;
import com.zalralor.constants.MediaPlayerStates;
import com.zalralor.dataaccess.ImageAccess;
import com.zalralor.framework.AbstractService;
import com.zalralor.helpers.App;
import com.zalralor.helpers.Strings;
import com.zalralor.helpers.Utils;
import com.zalralor.helpers.Versions;
import com.zalralor.models.DataRow;

public class MediaPlayerNotificationService extends AbstractService {
	
	public static final String TAG = MediaPlayerNotificationService.class.getName(); 
	/**
	 * These action strings are set on the button PendingIntents and matched again in
	 * onStartCommand, so both sides must use the same constants.
	 */
	public static final String ACTION_PLAY   = "com.zalralor.app_33821.ACTION_PLAY";
	public static final String ACTION_PAUSE  = "com.zalralor.app_33821.ACTION_PAUSE";
	public static final String ACTION_NEXT   = "com.zalralor.app_33821.ACTION_NEXT";
	public static final String ACTION_CANCEL = "com.zalralor.app_33821.ACTION_CANCEL";
	
	private NotificationManager notificationMan;
	
	private RemoteViews notificationPlayer;
	private WifiManager.WifiLock wifiLock;
	
	private MediaPlayerObserverImpl observer = new MediaPlayerObserverImpl();
	
	private MediaPlayerHelper mediaPlayerHelper;
	
	private NotificationCompat.Builder mBuilder;
	private Notification notification;
	/**
	 * Holds the latest thumbnail task so the next build can cancel it before starting another.
	 */
	private DownloadThumbnail thumbnailDownload;
	
	@Override
	public void onCreate() {
		super.onCreate();
		mediaPlayerHelper = new MediaPlayerHelper();
		// The observer stays registered for the service's whole life and is unregistered in
		// onDestroy.
		mediaPlayerHelper.registerObserver(observer);
		notificationMan = (NotificationManager) App.get().getSystemService(Context.NOTIFICATION_SERVICE);
		Log.d(TAG, "onCreate()");
	}
	
	@Override
	public void onDestroy() {
		// Removing the notification also leaves the foreground state and releases the Wi-Fi lock.
		removeNotification();
		mediaPlayerHelper.unRegisterObserver(observer);
		stopSelf();
		super.onDestroy();
	} 
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		if (intent != null) {
			String action = intent.getAction();
			// Play and pause check isPlaying first because togglePlay flips the state, so a stale
			// play tap while already playing does nothing.
			if (ACTION_PLAY.equals(action)) {
				 if (!mediaPlayerHelper.isPlaying()){
					 mediaPlayerHelper.togglePlay();
				 }
			} else if (ACTION_PAUSE.equals(action)) {
				if (mediaPlayerHelper.isPlaying()) {
					mediaPlayerHelper.togglePlay();
				}
			} else if (ACTION_NEXT.equals(action)) {
				mediaPlayerHelper.playNextItem();
			} else if (ACTION_CANCEL.equals(action)) {
				// After removal the notification is null, so later PAUSED updates are skipped
				// until a PLAYING state creates a new one.
				mediaPlayerHelper.pause();
				removeNotification();
			} 
		}
		// With START_STICKY the system may restart the service with a null intent, which the null
		// check above ignores.
		return START_STICKY;
	}
	
	/**
	 * Only edits the RemoteViews; a caller must post the change with updateNotification.
	 */
	private void showPlay() {
		if (notificationPlayer != null) {
			notificationPlayer.setViewVisibility(R.id.pause_button, View.GONE);
			notificationPlayer.setViewVisibility(R.id.play_button, View.VISIBLE);
		}
	}
	
	private void showPause() {
		if (notificationPlayer != null) {
			notificationPlayer.setViewVisibility(R.id.play_button, View.GONE);
			notificationPlayer.setViewVisibility(R.id.pause_button, View.VISIBLE);
		}	
	}
	
	private void buildNotification() {
		// Needs mBuilder from createNotification and a current item, and it builds the
		// notification without posting it.
		DataRow currentItem = mediaPlayerHelper.getCurrentPlayingItem();
		String guid = currentItem.getValue(R.string.K_GUID);
		String songTitle = currentItem.getValue(R.string.K_TITLE);
		String artist = currentItem.getValue(R.string.K_ARTIST);
		String thumbUrl = currentItem.getValue(R.string.K_THUMBNAIL);
		
		
		CharSequence tickerText = buildTickerText(artist, songTitle);
		
		mBuilder.setTicker(tickerText);
		
		// Honeycomb and later get the custom player layout
	    if (Versions.minHoneycomb()) {
	    	mBuilder.setContent(buildNotificationPlayer(artist, songTitle, thumbUrl));
	    } else {
	    	mBuilder.setContentTitle(tickerText);
	    	mBuilder.setContentText(artist);
	    }
	    
	    // A tap opens the music detail screen when the preference says a music section exists, and
	    // the home screen otherwise.
	    final Class<?> c = (prefMan.getBoolean("has_music_section")) ? MusicDetail.class : Home.class;
		final Intent notificationIntent = new Intent(this, c);
		notificationIntent.putExtra(IntentExtras.get("guid"), guid);
		notificationIntent.putExtra(IntentExtras.get("artist"), artist);
		notificationIntent.putExtra(IntentExtras.get("song"), songTitle);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent, so a tap always
		// carries the song now playing.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(contentIntent);
	    
	    notification = mBuilder.build();
	}
	
	private void clearNotification() {
		if (Versions.minHoneycomb()) {
			// A null thumbnail URL starts no download, but any earlier download is still cancelled
			// inside buildNotificationPlayer.
			mBuilder.setContent(buildNotificationPlayer("", getString(R.string.loading), null));
		} else {
			mBuilder.setContentTitle(getString(R.string.loading));
			mBuilder.setContentText("");
		}
	    
	    notification = mBuilder.build();
	    updateNotification();
	}
	
	private String buildTickerText(String artist, String songTitle) {
		// For example, a song "Song" by "Band" gives the now_playing text, then "Song - Band".
		return Strings.build(getResources().getString(R.string.now_playing), " ", songTitle, " ", "-", " ", artist);
	}
	
	private RemoteViews buildNotificationPlayer(final String artist, final String songTitle, final String thumbUrl) {
		if (notificationPlayer == null) {
			// The RemoteViews is created once and reused, so each build overwrites every view it
			// sets.
			notificationPlayer = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_player);
		}
		notificationPlayer.setTextViewText(R.id.track, songTitle);
		notificationPlayer.setTextViewText(R.id.artist, artist);
		notificationPlayer.setImageViewResource(R.id.thumbnail, R.drawable.notification_icon);
		
		//Background pulling of the thumbnail; an earlier build's download is cancelled so its art
		//can't land on this one
		if (thumbnailDownload != null) {
			// A cancelled AsyncTask does not run onPostExecute, so the old image never reaches the
			// views.
			thumbnailDownload.cancel(false);
		}
		if (!Utils.isEmpty(thumbUrl)) {
			thumbnailDownload = new DownloadThumbnail();
			thumbnailDownload.execute(thumbUrl);
		} 
		
		if (mediaPlayerHelper.isPlaying()) {
			showPause();
		} else {
			showPlay();
		}
		
		// The next button shows only when the playlist has two or more items.
		if (mediaPlayerHelper.getPlaylistCount() > 1) {
			notificationPlayer.setViewVisibility(R.id.next_button, View.VISIBLE);
		} else {
			notificationPlayer.setViewVisibility(R.id.next_button, View.GONE);
		}
		
		//PLAY_PAUSE ACTION
		Intent playIntent = new Intent(this, MediaPlayerNotificationService.class);
		playIntent.setAction(ACTION_PLAY);
		// All four PendingIntents use request code 0, but their actions differ, so the system
		// keeps them apart.
		PendingIntent playPendingIntent = PendingIntent.getService(this, 0, playIntent, 0);
		notificationPlayer.setOnClickPendingIntent(R.id.play_button, playPendingIntent);
		
		Intent pauseIntent = new Intent(this, MediaPlayerNotificationService.class);
		pauseIntent.setAction(ACTION_PAUSE);
		PendingIntent pausePendingIntent = PendingIntent.getService(this, 0, pauseIntent, 0);
		notificationPlayer.setOnClickPendingIntent(R.id.pause_button, pausePendingIntent);
		
		//NEXT ACTION
		Intent nextIntent = new Intent(this, MediaPlayerNotificationService.class);
		nextIntent.setAction(ACTION_NEXT);
		PendingIntent nextPendingIntent = PendingIntent.getService(this, 0, nextIntent, 0);
		notificationPlayer.setOnClickPendingIntent(R.id.next_button, nextPendingIntent);
		
		//CLOSE ACTION
		Intent closeIntent = new Intent(this, MediaPlayerNotificationService.class);
		closeIntent.setAction(ACTION_CANCEL);
		PendingIntent closePendingIntent = PendingIntent.getService(this, 0, closeIntent, 0);
		notificationPlayer.setOnClickPendingIntent(R.id.cancel_button, closePendingIntent);

		return notificationPlayer;
	}
	
	private void createNotification() {
		try {
			mBuilder = new NotificationCompat.Builder(this);
			mBuilder.setSmallIcon(R.drawable.notification_icon);
			mBuilder.setWhen(System.currentTimeMillis());
			mBuilder.setOngoing(true);
			buildNotification();
			// TAG.hashCode() is the one notification id used by notify, cancel and startForeground
			// alike.
			startForeground(TAG.hashCode(), notification);
			
			// The Wi-Fi lock is held while the notification exists and is released in
			// removeNotification.
			wifiLock = ((WifiManager) getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "mediaPlayerServiceLock");
			if (!wifiLock.isHeld()) {
				wifiLock.acquire();
			}
		} catch (Exception e) {
			// If the failure comes before buildNotification sets the notification, it stays null
			// and the next PLAYING state tries again.
			Log.e(TAG, "Error in createNotification", e);
		}
	}
	
	private void removeNotification() {
		stopForeground(true);
		notificationMan.cancel(TAG.hashCode());
		// Null marks that no notification is shown, which gates the observer's updates and the
		// thumbnail callback.
		notification = null;
	
		if (wifiLock != null && wifiLock.isHeld()) {
			wifiLock.release();
		}
	}
	
	private void updateNotification() {
		if (notification != null) {
			notificationMan.notify(TAG.hashCode(), notification);
		}
	}
	
	private class MediaPlayerObserverImpl extends MediaPlayerObserverAdapter {
		
		@Override
		public void handleStateChanged(MediaPlayerStates state) {
			Log.d(MediaPlayerNotificationService.TAG, "********* New Play State " + state.toString());
	
			// PAUSED, COMPLETED and IDLE all show the play button, and any state not listed is
			// treated as loading.
			switch (state) {
				case PLAYING : makeControlsForPlayingState(); break;
				case LOADING : makeControlsForLoadingState(); break;
				case PAUSED    :
				case COMPLETED :
				case IDLE      : makeControlsForPausedState(); break;
				case REFRESH_TITLE : updatePlayerContent(false); break;
				case DESTROYED : updatePlayerContent(true); break;
				case SHOW_NEXT : showNextControls(); break;
				case HIDE_NEXT : hideNextControls(); break;
				default : makeControlsForLoadingState(); break;
			}
		}
		
		private void hideNextControls() {
			if (notificationPlayer != null) {
				notificationPlayer.setViewVisibility(R.id.next_button, View.GONE);
				updateNotification();
			}
		}
		
		private void showNextControls() {
			if (notificationPlayer != null) {
				notificationPlayer.setViewVisibility(R.id.next_button, View.VISIBLE);
				updateNotification();
			}
		}
		
		/**
		 * When clearing, Honeycomb and later keep the notification with a loading placeholder,
		 * while older versions remove it, since their layout has no custom player.
		 */
		private void updatePlayerContent(boolean clear) { 
			if (notification != null) {
				if (clear) {
					if (Versions.minHoneycomb()) {
						clearNotification();
					} else {
						removeNotification();
					}
				} else {
					buildNotification();
			   		updateNotification();
				}
			}
		}
		
		private void makeControlsForLoadingState() {
			updatePlayerContent(true);
		}
		
		/**
		 * Before Honeycomb, pausing removes the notification, because the standard layout has no
		 * play button to show.
		 */
		private void makeControlsForPausedState() {
			if (notification != null) {
				if (Versions.minHoneycomb()) {
					showPlay();
					updateNotification();
				} else {
					removeNotification();
				}
			}
		}
		
		/**
		 * The first PLAYING state creates the notification; later ones rebuild it on Honeycomb and
		 * later, and on older versions nothing changes.
		 */
		private void makeControlsForPlayingState() {
			if (notification == null) {
				createNotification();
			} else {
				if (Versions.minHoneycomb()) {
					showPause();
					updatePlayerContent(false);
				} 
			}
		}

		@Override
		public void handleNetworkStateChanged(boolean isNetworkUp) {
			// The play button is shown and posted, then the whole notification is removed, so only
			// the removal remains visible.
			makeControlsForPausedState();
			removeNotification();
		}
	}
	
	/**
	 * Inner class that will download the thumbnail and then
	 * update the remote view
	 */
	private class DownloadThumbnail extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {
			// params[0] is the thumbnail URL passed to execute in buildNotificationPlayer.
			return ImageAccess.get().getImage(params[0]);
		}
		
		@Override
		protected void onPostExecute(Bitmap result) {
			//Check all is OK before we attempt to update remote view...
			if (result != null && notificationPlayer != null && notification != null) {
				// A thumbnail that arrives after the notification was removed is dropped here.
				notificationPlayer.setImageViewBitmap(R.id.thumbnail, result);
				updateNotification();
			}
		}
	}	
}
