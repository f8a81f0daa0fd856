/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.menus;

public class MenusSectionModel extends com.zalralor.framework.AbstractDataRowModel
{
	public MenusSectionModel(String url) throws Exception
	{
		super(url);
	}
}
