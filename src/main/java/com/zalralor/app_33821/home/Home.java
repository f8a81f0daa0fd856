/*
 * On creation it reads the music feed url from ConfigManager and records in preferences whether a
 * music section exists. When the url is set, it adds a Music tab that opens MusicDetail with that
 * url as an extra. The options menu comes from AbstractTabActivityII.
 */
package com.zalralor.app_33821.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.zalralor.app_33821.R;
import com.zalralor.app_33821.music.MusicDetail;
import com.zalralor.config.ConfigManager;
import com.zalralor.constants.IntentExtras;
import com.zalralor.framework.AbstractTabActivityII;
import com.zalralor.helpers.PreferencesManager;
import com.zalralor.helpers.Utils;

/**
 * The launcher: a tab for each section the app has a screen for.
 */
public class Home extends AbstractTabActivityII
{
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

		String musicFeedUrl = ConfigManager.get().getMusicFeedUrl();
		boolean hasMusicSection = !Utils.isEmpty(musicFeedUrl);
		// Written on every start, so the stored flag follows the current config and not an earlier
		// run's.
		PreferencesManager.get().setBoolean("has_music_section", hasMusicSection);

		if (hasMusicSection) {
			TabHost tabHost = getTabHost();
			Intent music = new Intent(this, MusicDetail.class);
			// The key goes through IntentExtras so that MusicDetail's lookup of the same name
			// matches.
			music.putExtra(IntentExtras.get("url"), musicFeedUrl);
			tabHost.addTab(tabHost.newTabSpec("Music").setIndicator(getString(R.string.music)).setContent(music));
		}
	}
}
