/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.tour;

public class TourPhotosModel extends com.zalralor.framework.AbstractDataRowModel
{
	public TourPhotosModel(String url) throws Exception
	{
		super(url);
	}
}
