/*
 * Adds no behavior; its constructor passes the URL straight to AbstractDataRowModel.
 */
package com.zalralor.models;

public class FavoritesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public FavoritesModel(String url) throws Exception
	{
		super(url);
	}
}
