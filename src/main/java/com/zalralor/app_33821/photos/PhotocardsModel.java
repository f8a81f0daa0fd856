/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.photos;

public class PhotocardsModel extends com.zalralor.framework.AbstractDataRowModel
{
	public PhotocardsModel(String url) throws Exception
	{
		super(url);
	}
}
