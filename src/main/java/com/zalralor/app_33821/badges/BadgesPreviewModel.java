package com.zalralor.app_33821.badges;

import com.zalralor.framework.AbstractDataRowModel;

public class BadgesPreviewModel extends AbstractDataRowModel
{
	public BadgesPreviewModel(String url) throws Exception
	{
		super(url);
	}
}
