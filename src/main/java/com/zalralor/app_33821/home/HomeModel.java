/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.home;

public class HomeModel extends com.zalralor.framework.AbstractDataRowModel
{
	public HomeModel(String url) throws Exception
	{
		super(url);
	}
}
