package com.zalralor.app_33821.topusers;

import com.zalralor.framework.AbstractDataRowModel;

public class TopUsersModel extends AbstractDataRowModel
{
	public TopUsersModel(String url) throws Exception
	{
		super(url);
	}
}
