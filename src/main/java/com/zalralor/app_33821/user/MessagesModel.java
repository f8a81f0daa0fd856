/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.user;

public class MessagesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public MessagesModel(String url) throws Exception
	{
		super(url);
	}
}
