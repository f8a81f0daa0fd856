package com.zalralor.app_33821.tour;

import com.zalralor.framework.AbstractDataRowModel;

public class TourModel extends AbstractDataRowModel
{
	public TourModel(String url) throws Exception
	{
		super(url);
	}
}
