package com.zalralor.app_33821.items;

import com.zalralor.framework.AbstractDataRowModel;

public class ExtrasModel extends AbstractDataRowModel
{
	public ExtrasModel(String url) throws Exception
	{
		super(url);
	}
}
