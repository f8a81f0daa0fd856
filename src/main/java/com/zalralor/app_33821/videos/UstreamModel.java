package com.zalralor.app_33821.videos;

import com.zalralor.framework.AbstractDataRowModel;

public class UstreamModel extends AbstractDataRowModel
{
	public UstreamModel(String url) throws Exception
	{
		super(url);
	}
}
