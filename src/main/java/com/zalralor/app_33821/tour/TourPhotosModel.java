package com.zalralor.app_33821.tour;

import com.zalralor.framework.AbstractDataRowModel;

public class TourPhotosModel extends AbstractDataRowModel
{
	public TourPhotosModel(String url) throws Exception
	{
		super(url);
	}
}
