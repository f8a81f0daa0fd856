/*
 * Feed model whose rows AbstractDataRowModel's constructor downloads and parses from the url.
 */
package com.zalralor.app_33821.sports;

public class AthleteModel extends com.zalralor.framework.AbstractDataRowModel
{
	public AthleteModel(String url) throws Exception
	{
		super(url);
	}
}
