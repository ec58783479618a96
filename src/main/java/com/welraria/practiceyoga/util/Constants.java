/*
 * Holds two shared string constants, so callers use one spelling for both values.
 */
package com.welraria.practiceyoga.util;

public class Constants {

	public static final String YOGA_PREFERENCES = "YogaPreferences";
	public static final String LOG_TAG_UNCAUGHTEXCEPTION = "UncaughtException";
}
