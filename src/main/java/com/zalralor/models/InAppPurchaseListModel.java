package com.zalralor.models;

import com.zalralor.framework.AbstractDataRowModel;

public class InAppPurchaseListModel extends AbstractDataRowModel
{
	public InAppPurchaseListModel(String url) throws Exception
	{
		super(url);
	}
}
