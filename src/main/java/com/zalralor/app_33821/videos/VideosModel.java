package com.zalralor.app_33821.videos;

import com.zalralor.framework.AbstractDataRowModel;

public class VideosModel extends AbstractDataRowModel
{
	public VideosModel(String url) throws Exception
	{
		super(url);
	}
}
