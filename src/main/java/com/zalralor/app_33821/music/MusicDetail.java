/*
 * Reads the feed url from its intent extras, requests an ad and loads the feed. When the rows
 * arrive, it hands them to the shared MediaPlayerHelper, starting at the row whose guid the extras
 * name. It then shows that row's artist and title and sets the background from its thumbnail. A
 * new intent only refreshes the shown song.
 */
package com.zalralor.app_33821.music;

import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalralor.app_33821.R;
import com.zalralor.constants.IntentExtras;
import com.zalralor.framework.AbstractActivity;
import com.zalralor.framework.AbstractDataRowModel;
import com.zalralor.mediaplayer.MediaPlayerHelper;
import com.zalralor.models.DataRow;

/**
 * The music screen: plays its feed from the song the extras name and shows the song playing.
 */
public class MusicDetail extends AbstractActivity
{
	private final MediaPlayerHelper mediaPlayerHelper = new MediaPlayerHelper();

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.music_detail);
		// With no extras, serviceUrl stays null and is passed to loadData as it is.
		serviceUrl = extras == null ? null : extras.getString(IntentExtras.get("url"));
		initAdNetwork();
		requestAd();
		loadData(serviceUrl, "MusicDetail", null);
	}

	@Override
	public void onDataReady(Object dataModel, String type, Object arg)
	{
		List<DataRow> rows = ((AbstractDataRowModel) dataModel).getData();
		String guid = extras == null ? null : extras.getString(IntentExtras.get("guid"));
		// Defaults to the first row: with no guid, or no match, play starts at 0. The loop never
		// stops early, so when several rows match the last one wins; for example, guid "b" over
		// rows a, b, c gives 1.
		int from = 0;
		for (int i = 0; i < rows.size(); i++) {
			if (guid != null && guid.equals(rows.get(i).getValue(R.string.K_GUID))) {
				from = i;
			}
		}
		mediaPlayerHelper.play(rows, from);
		// Read back from the helper, which owns the current position from here on.
		DataRow item = mediaPlayerHelper.getCurrentPlayingItem();
		showSong(item.getValue(R.string.K_ARTIST), item.getValue(R.string.K_TITLE));
		// Comes after play because getBackgroundImageUrl below reads the helper's current item,
		// which play has just set.
		initBackground();
	}

	/**
	 * Opened again from the player notification: shows the song it names.
	 */
	@Override
	protected void onNewIntent(Intent newIntent)
	{
		super.onNewIntent(newIntent);
		if (extras != null) {
			showSong(extras.getString(IntentExtras.get("artist")), extras.getString(IntentExtras.get("song")));
		}
	}

	private void showSong(String artist, String song)
	{
		((TextView) findViewById(R.id.track)).setText(song);
		((TextView) findViewById(R.id.artist)).setText(artist);
	}

	@Override
	protected String getBackgroundImageUrl()
	{
		// The helper's state is static, so this is whatever item was played last through any
		// MediaPlayerHelper.
		return mediaPlayerHelper.getCurrentPlayingItem().getValue(R.string.K_THUMBNAIL);
	}
}
