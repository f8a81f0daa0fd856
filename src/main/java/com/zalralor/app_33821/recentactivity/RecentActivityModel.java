/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.recentactivity;

public class RecentActivityModel extends com.zalralor.framework.AbstractDataRowModel
{
	public RecentActivityModel(String url) throws Exception
	{
		super(url);
	}
}
