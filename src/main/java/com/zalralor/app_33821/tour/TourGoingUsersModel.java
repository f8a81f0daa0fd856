/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.tour;

public class TourGoingUsersModel extends com.zalralor.framework.AbstractDataRowModel
{
	public TourGoingUsersModel(String url) throws Exception
	{
		super(url);
	}
}
