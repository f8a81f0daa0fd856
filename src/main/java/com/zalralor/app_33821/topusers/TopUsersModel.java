/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.topusers;

public class TopUsersModel extends com.zalralor.framework.AbstractDataRowModel
{
	public TopUsersModel(String url) throws Exception
	{
		super(url);
	}
}
