/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.badges;

public class BadgesPreviewModel extends com.zalralor.framework.AbstractDataRowModel
{
	public BadgesPreviewModel(String url) throws Exception
	{
		super(url);
	}
}
