package com.zalralor.app_33821.news;

import com.zalralor.framework.AbstractDataRowModel;

public class NewsModel extends AbstractDataRowModel
{
	public NewsModel(String url) throws Exception
	{
		super(url);
	}
}
