package com.zalralor.app_33821.photos;

import com.zalralor.framework.AbstractDataRowModel;

public class PhotosModel extends AbstractDataRowModel
{
	public PhotosModel(String url) throws Exception
	{
		super(url);
	}
}
