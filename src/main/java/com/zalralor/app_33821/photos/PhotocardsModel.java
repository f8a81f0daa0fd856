package com.zalralor.app_33821.photos;

import com.zalralor.framework.AbstractDataRowModel;

public class PhotocardsModel extends AbstractDataRowModel
{
	public PhotocardsModel(String url) throws Exception
	{
		super(url);
	}
}
