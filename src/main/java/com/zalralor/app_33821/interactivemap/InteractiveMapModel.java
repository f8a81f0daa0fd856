/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.interactivemap;

public class InteractiveMapModel extends com.zalralor.framework.AbstractDataRowModel
{
	public InteractiveMapModel(String url) throws Exception
	{
		super(url);
	}
}
