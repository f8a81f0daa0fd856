/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.menus;

public class MenusItemModel extends com.zalralor.framework.AbstractDataRowModel
{
	public MenusItemModel(String url) throws Exception
	{
		super(url);
	}
}
