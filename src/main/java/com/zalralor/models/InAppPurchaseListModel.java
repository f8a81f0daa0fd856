/*
 * Subclasses AbstractDataRowModel only, forwarding the URL; constructor exceptions propagate
 * unchanged.
 */
package com.zalralor.models;

public class InAppPurchaseListModel extends com.zalralor.framework.AbstractDataRowModel
{
	public InAppPurchaseListModel(String url) throws Exception
	{
		super(url);
	}
}
