package com.zalralor.app_33821.locations;

import com.zalralor.framework.AbstractDataRowModel;

public class LocationsModel extends AbstractDataRowModel
{
	public LocationsModel(String url) throws Exception
	{
		super(url);
	}
}
