package com.zalralor.app_33821.goldenticket;

import com.zalralor.framework.AbstractDataRowModel;

public class GoldenTicketModel extends AbstractDataRowModel
{
	public GoldenTicketModel(String url) throws Exception
	{
		super(url);
	}
}
