/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.goldenticket;

public class GoldenTicketModel extends com.zalralor.framework.AbstractDataRowModel
{
	public GoldenTicketModel(String url) throws Exception
	{
		super(url);
	}
}
