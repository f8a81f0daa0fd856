package com.zalralor.app_33821.recentactivity;

import com.zalralor.framework.AbstractDataRowModel;

public class RecentActivityModel extends AbstractDataRowModel
{
	public RecentActivityModel(String url) throws Exception
	{
		super(url);
	}
}
