package com.zalralor.models;

import com.zalralor.framework.AbstractDataRowModel;

public class StoreModel extends AbstractDataRowModel
{
	public StoreModel(String url) throws Exception
	{
		super(url);
	}
}
