/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.photos;

public class PhotosModel extends com.zalralor.framework.AbstractDataRowModel
{
	public PhotosModel(String url) throws Exception
	{
		super(url);
	}
}
