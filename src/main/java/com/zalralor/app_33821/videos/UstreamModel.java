/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.videos;

public class UstreamModel extends com.zalralor.framework.AbstractDataRowModel
{
	public UstreamModel(String url) throws Exception
	{
		super(url);
	}
}
