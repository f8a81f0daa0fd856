/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.locations;

public class LocationsModel extends com.zalralor.framework.AbstractDataRowModel
{
	public LocationsModel(String url) throws Exception
	{
		super(url);
	}
}
