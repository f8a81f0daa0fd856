/*
 * Only forwards the URL to AbstractDataRowModel; any exception reaches the caller.
 */
package com.zalralor.models;

public class UpdatesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public UpdatesModel(String url) throws Exception
	{
		super(url);
	}
}
