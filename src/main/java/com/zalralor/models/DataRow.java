/*
 * A Serializable map of string keys to string values for one feed row. Writers pass literal keys,
 * while readers pass a string resource id that App resolves into the key.
 */
package com.zalralor.models;

import java.io.Serializable;
import java.util.HashMap;

import com.zalralor.helpers.App;

/**
 * One row of a feed: string values by key.
 */
public class DataRow implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final HashMap<String, String> values = new HashMap<String, String>();

	public void setValue(String key, String value)
	{
		values.put(key, value);
	}

	/**
	 * The value under the key that the string resource names, as R.string.K_TITLE names "title".
	 */
	public String getValue(int keyResId)
	{
		// Needs App to be set. A key that is absent, or spelled in the JSON differently from the
		// resource, gives null.
		return values.get(App.get().getString(keyResId));
	}
}
