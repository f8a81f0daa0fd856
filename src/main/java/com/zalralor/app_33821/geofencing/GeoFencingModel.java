/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.geofencing;

public class GeoFencingModel extends com.zalralor.framework.AbstractDataRowModel
{
	public GeoFencingModel(String url) throws Exception
	{
		super(url);
	}
}
