/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.attendees;

public class AttendeesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public AttendeesModel(String url) throws Exception
	{
		super(url);
	}
}
