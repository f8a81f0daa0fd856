package com.zalralor.app_33821.user;

import com.zalralor.framework.AbstractDataRowModel;

public class UserProfileModel extends AbstractDataRowModel
{
	public UserProfileModel(String url) throws Exception
	{
		super(url);
	}
}
