package com.zalralor.app_33821.features;

import com.zalralor.framework.AbstractDataRowModel;

public class FeaturesModel extends AbstractDataRowModel
{
	public FeaturesModel(String url) throws Exception
	{
		super(url);
	}
}
