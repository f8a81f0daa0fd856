/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.videos;

public class PlaylistModel extends com.zalralor.framework.AbstractDataRowModel
{
	public PlaylistModel(String url) throws Exception
	{
		super(url);
	}
}
