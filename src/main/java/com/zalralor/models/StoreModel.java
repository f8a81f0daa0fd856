/*
 * Inherits all behavior from AbstractDataRowModel, passing the URL through its constructor.
 */
package com.zalralor.models;

public class StoreModel extends com.zalralor.framework.AbstractDataRowModel
{
	public StoreModel(String url) throws Exception
	{
		super(url);
	}
}
