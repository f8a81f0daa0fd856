/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.polls;

public class PollsModel extends com.zalralor.framework.AbstractDataRowModel
{
	public PollsModel(String url) throws Exception
	{
		super(url);
	}
}
