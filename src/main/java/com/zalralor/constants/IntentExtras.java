/*
 * Builds intent extra keys with the app's package as prefix; for example, "url" becomes
 * "com.zalralor.app_33821.url".
 */
package com.zalralor.constants;

import com.zalralor.helpers.Strings;

public class IntentExtras
{
	/**
	 * The intent extra key for a name, qualified by the app's package.
	 */
	public static String get(String name)
	{
		return Strings.build("com.zalralor.app_33821.", name);
	}
}
