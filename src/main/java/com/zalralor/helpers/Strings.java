/*
 * Joins strings with a StringBuilder; for example, IntentExtras joins the package prefix and a
 * name into one key.
 */
package com.zalralor.helpers;

public class Strings
{
	/**
	 * Joins the parts in order; a null part gives "null".
	 */
	public static String build(String... parts)
	{
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			sb.append(part);
		}
		return sb.toString();
	}
}
