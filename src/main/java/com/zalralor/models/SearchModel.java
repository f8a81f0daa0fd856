/*
 * Thin subclass: the constructor hands the URL to AbstractDataRowModel and rethrows failures.
 */
package com.zalralor.models;

public class SearchModel extends com.zalralor.framework.AbstractDataRowModel
{
	public SearchModel(String url) throws Exception
	{
		super(url);
	}
}
