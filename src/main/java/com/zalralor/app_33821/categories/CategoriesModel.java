/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.categories;

public class CategoriesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public CategoriesModel(String url) throws Exception
	{
		super(url);
	}
}
