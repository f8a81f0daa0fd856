/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.news;

public class NewsModel extends com.zalralor.framework.AbstractDataRowModel
{
	public NewsModel(String url) throws Exception
	{
		super(url);
	}
}
