/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.features;

public class FeaturesModel extends com.zalralor.framework.AbstractDataRowModel
{
	public FeaturesModel(String url) throws Exception
	{
		super(url);
	}
}
