/*
 * Finds files bundled under the /resources/ classpath folder, opening them as URLs, readers,
 * streams or whole strings, and splits file names at their last dot. Every resource opener goes
 * through getResource, so a missing resource prints a message and yields null, or an empty string
 * from getStringFromResource.
 */
package com.taldeto.io;

import com.taldeto.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class FileUtilities implements Constants
{

	public static final String INTERNAL_RESOURCE_PATH = "/resources/";
	public static final String EXTENSION_JPEG = "jpeg";
	public static final String EXTENSION_JPG = "jpg";
	public static final String EXTENSION_GIF = "gif";
	public static final String EXTENSION_TIFF = "tiff";
	public static final String EXTENSION_TIF = "tif";


	public static URL getResource(String resourceName)
	{
		// The leading slash anchors the lookup at the classpath root, so "icon.gif" is sought as
		// /resources/icon.gif.
		URL url = FileUtilities.class.getResource(INTERNAL_RESOURCE_PATH+resourceName);
		if(url == null)
		{
			System.out.println("Internal Error: missing resource named "+resourceName+".");
			return null;
		}
		return url;
	}

	public static BufferedReader getBufferedReaderFromResource(String resourceName)
	{
		try
		{
			URL url = getResource(resourceName);
			if(url == null)
				return null;
			return new BufferedReader( new InputStreamReader(url.openStream()) );
		}
		catch(Exception e)
		{
			System.out.println("Internal Error: missing file named "+resourceName+".");
			return null;
		}
	}

	public static String getStringFromResource(String resourceName) throws IOException
	{
		BufferedReader br = getBufferedReaderFromResource(resourceName);
		String text = "";
		if(br != null)
		{
			while(br.ready())
			{
				// Reads only while the reader reports ready, adding the EOL constant after each
				// line.
				text += br.readLine()+EOL;
			}
			br.close();
		}
		return text;
	}

	public static InputStream getInputStreamFromResource(String resourceName) throws IOException
	{
		try
		{
			URL url = getResource(resourceName);
			if(url == null)
				return null;
			return url.openStream();
		}
		catch(Exception e)
		{
			System.out.println("Internal Error: missing file named "+resourceName+".");
			return null;
		}
	}


	/**
	 * Get the extension of a file.
	 */
	public static String getExtension(File f)
	{
		String ext = null;
		String s = f.getName();
		// A dot counts only if it is neither first nor last: "Photo.JPG" gives "jpg", while
		// ".profile" and "name." give null.
		int i = s.lastIndexOf('.');
		if(i > 0 && i < s.length() - 1)
			ext = s.substring(i+1).toLowerCase();
		return ext;
	}

	/**
	 * Get the extension of a file.
	 */
	public static String getExtension(String s)
	{
		String ext = null;
		// The whole string is searched, so a dot in a folder name can match: "v1.2/readme" gives
		// "2/readme".
		int i = s.lastIndexOf('.');
		if(i > 0 && i < s.length() - 1)
			ext = s.substring(i+1).toLowerCase();
		return ext;
	}


	/**
	 * Get the pre-extension of a file.
	 */
	public static String removeExtension(String s)
	{
		String ext = null;
		// Same dot rule, so "a.b.c" gives "a.b", and a name without an extension gives null, not
		// the name.
		int i = s.lastIndexOf('.');
		if(i > 0 && i < s.length() - 1)
			ext = s.substring(0,i);
		return ext;
	}	
    
}
