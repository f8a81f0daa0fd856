/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.videos;

public class LivestreamModel extends com.zalralor.framework.AbstractDataRowModel
{
	public LivestreamModel(String url) throws Exception
	{
		super(url);
	}
}
