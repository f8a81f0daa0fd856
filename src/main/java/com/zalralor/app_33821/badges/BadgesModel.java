package com.zalralor.app_33821.badges;

import com.zalralor.framework.AbstractDataRowModel;

public class BadgesModel extends AbstractDataRowModel
{
	public BadgesModel(String url) throws Exception
	{
		super(url);
	}
}
