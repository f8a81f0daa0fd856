/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.user;

public class UserProfileModel extends com.zalralor.framework.AbstractDataRowModel
{
	public UserProfileModel(String url) throws Exception
	{
		super(url);
	}
}
