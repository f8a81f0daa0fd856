/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.music;

public class DiscographyModel extends com.zalralor.framework.AbstractDataRowModel
{
	public DiscographyModel(String url) throws Exception
	{
		super(url);
	}
}
