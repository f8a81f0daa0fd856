/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.items;

public class ExtrasModel extends com.zalralor.framework.AbstractDataRowModel
{
	public ExtrasModel(String url) throws Exception
	{
		super(url);
	}
}
