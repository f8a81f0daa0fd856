package com.zalralor.app_33821.home;

import com.zalralor.framework.AbstractDataRowModel;

public class HomeModel extends AbstractDataRowModel
{
	public HomeModel(String url) throws Exception
	{
		super(url);
	}
}
