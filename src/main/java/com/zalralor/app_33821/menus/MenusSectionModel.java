package com.zalralor.app_33821.menus;

import com.zalralor.framework.AbstractDataRowModel;

public class MenusSectionModel extends AbstractDataRowModel
{
	public MenusSectionModel(String url) throws Exception
	{
		super(url);
	}
}
