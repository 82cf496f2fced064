/*
 * Holds values every taldeto program reads: the platform line separator, a check of os.name for a
 * Mac, and the homepage.
 */
package com.taldeto;

/**
 * Constants represents the constants shared by all taldeto programs: the line separator, whether
 * this runs on a Mac, and the homepage.
 */
public interface Constants{

	public final static String EOL = System.getProperty("line.separator");
	
	public final static boolean isMac = System.getProperty("os.name").startsWith("Mac OS");
	
	public final static String HOMEPAGE = "http://www.taldeto.com/";
}
