package com.zalralor.app_33821.attendees;

import com.zalralor.framework.AbstractDataRowModel;

public class AttendeesModel extends AbstractDataRowModel
{
	public AttendeesModel(String url) throws Exception
	{
		super(url);
	}
}
