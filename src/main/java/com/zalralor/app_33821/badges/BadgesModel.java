/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.badges;

public class BadgesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public BadgesModel(String url) throws Exception
	{
		super(url);
	}
}
