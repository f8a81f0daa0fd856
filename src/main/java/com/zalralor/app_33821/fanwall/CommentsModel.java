/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.fanwall;

public class CommentsModel extends com.zalralor.framework.AbstractDataRowModel
{
	public CommentsModel(String url) throws Exception
	{
		super(url);
	}
}
