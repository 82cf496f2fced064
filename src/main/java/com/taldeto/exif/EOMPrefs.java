package com.taldeto.exif;

import com.apple.mrj.MRJFileUtils;
import com.taldeto.gui.Alerts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * EOMPrefs represents preferences and defaults for Exif-O-Matic.
 * It contains an interface for setting and saving preferences, along with the keys, value options, and default values
 * for the preferences themselves.
 */
public class EOMPrefs implements EOMConstants{

	private static Properties prefs;
	private static File prefsFile = new File(EOMConstants.PREFS_FILE);
	
	static{
		
		try{
			//if on mac then overwrite previous prefsFile direction
			if(isMac){
				// Only on a Mac does the file move to the system preferences folder. If that
				// folder can't be found, the file in the working directory is kept.
				String macPrefsLoc = MRJFileUtils.findFolder(MRJFileUtils.kPreferencesFolderType).getPath();
				prefsFile = new File(macPrefsLoc, PREFS_FILE);
			}
			
		}catch(FileNotFoundException fnfe){
			prefsFile = new File(PREFS_FILE);
		}
	}
	
	//keys
	public static String EXPORT_UKNOWNS = "ExportUnknownTags";
	public static String TXT_DELIMITOR = "TextDelimitor";
	
	//table for easy-to-understand descriptions of export delimiters
	private static Hashtable<String, String> DELIMITOR_TABLE;
	static{
		DELIMITOR_TABLE = new Hashtable<String, String>();
		DELIMITOR_TABLE.put("tab", "\t");
		DELIMITOR_TABLE.put("space", " ");
		DELIMITOR_TABLE.put("colon", " : ");
		DELIMITOR_TABLE.put("slash", " / ");
		DELIMITOR_TABLE.put("dash", " - ");
		DELIMITOR_TABLE.put("equals sign", " = ");
		DELIMITOR_TABLE.put("comma", " , ");
		DELIMITOR_TABLE.put("end of line", EOL);
	}
	
	public static void load(){
		try{
			prefs = new Properties();
			// Any load failure, including a missing file on first run, replaces all preferences
			// with the defaults.
			try(FileInputStream in = new FileInputStream(prefsFile)){
				prefs.load(in);
			}
		}catch(Exception e){
			//error loading -- set defaults
			setDefaults();
		}
	}
	
	public static boolean store(){
		try{
			// On failure this shows an error saying the program will exit, but it only returns
			// false; the caller must do the exiting.
			try(FileOutputStream out = new FileOutputStream(prefsFile)){
				prefs.store(out, "EXIF-O-Matic Preferences");
			}
			return true;
		}catch(Exception e){
			Alerts.showError("Preferences Error", "Unable to write preferences, exiting!");
		}
		return false;
	}
	
	/**
	 * Call load or setDefaults first. A missing key is filled from getDefault and kept, so the
	 * next store writes it out. A key with no default makes setProperty throw, because Properties
	 * rejects null values.
	 */
	public static String get(String key){
		
		//check if value present on add default
		if(!prefs.containsKey(key)) prefs.setProperty(key, getDefault(key));
		//return value
		return prefs.getProperty(key);
	}
	
	public static void set(String key, String val){		
		prefs.setProperty(key, val);
	}
	
	public static void setDefaults(){
		//instantiate prefs
		prefs = new Properties();
		
		//get default values
		prefs.setProperty(EXPORT_UKNOWNS, getDefault(EXPORT_UKNOWNS));
		prefs.setProperty(TXT_DELIMITOR, getDefault(TXT_DELIMITOR));
	}
	
	//return default values for each key
	public static String getDefault(String key){
				
		if(key.equals(EXPORT_UKNOWNS)){
			return "false";
		
		}else if(key.equals(TXT_DELIMITOR)){
			return "tab";
		}
		
		return null;
	}
	
	public static String getDelimitor(String name){
		// Throws NullPointerException for a name not in the table, so pass only names from
		// getDelimitorKeys.
		return DELIMITOR_TABLE.get(name).toString();
	}
	
	public static Object[] getDelimitorKeys(){
		// Hashtable key order is unspecified, so this list need not follow the order the
		// delimiters were added.
		return DELIMITOR_TABLE.keySet().toArray();
	}
}
