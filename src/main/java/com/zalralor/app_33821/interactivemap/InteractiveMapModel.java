package com.zalralor.app_33821.interactivemap;

import com.zalralor.framework.AbstractDataRowModel;

public class InteractiveMapModel extends AbstractDataRowModel
{
	public InteractiveMapModel(String url) throws Exception
	{
		super(url);
	}
}
