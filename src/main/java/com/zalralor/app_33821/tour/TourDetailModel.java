package com.zalralor.app_33821.tour;

import com.zalralor.framework.AbstractDataRowModel;

public class TourDetailModel extends AbstractDataRowModel
{
	public TourDetailModel(String url) throws Exception
	{
		super(url);
	}
}
