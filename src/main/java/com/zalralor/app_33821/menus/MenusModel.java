/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.menus;

public class MenusModel extends com.zalralor.framework.AbstractDataRowModel
{
	public MenusModel(String url) throws Exception
	{
		super(url);
	}
}
