package com.zalralor.app_33821.menus;

import com.zalralor.framework.AbstractDataRowModel;

public class MenusModel extends AbstractDataRowModel
{
	public MenusModel(String url) throws Exception
	{
		super(url);
	}
}
