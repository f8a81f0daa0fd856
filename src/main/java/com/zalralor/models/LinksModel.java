/*
 * Adds nothing to AbstractDataRowModel; the URL goes to its constructor as given.
 */
package com.zalralor.models;

public class LinksModel extends com.zalralor.framework.AbstractDataRowModel
{
	public LinksModel(String url) throws Exception
	{
		super(url);
	}
}
