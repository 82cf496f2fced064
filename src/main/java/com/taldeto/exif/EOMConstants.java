package com.taldeto.exif;

import com.taldeto.Constants;

/**
 * EOMConstants represents important constants for Exif-O-Matic, namely, the version, application name, and preferences file
 */
public interface EOMConstants extends Constants{

	public final static String VERSION = "1.2";
	
	public final static String APP_NAME = "Exif-O-Matic";
	
	/**
	 * Relative file name; EOMPrefs puts it in the Mac preferences folder when running on a Mac.
	 */
	public final static String PREFS_FILE = "EOMPrefs.properties";
}
