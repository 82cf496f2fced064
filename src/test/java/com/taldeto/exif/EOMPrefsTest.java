/*
 * Checks EOMPrefs against the file named by EOMConstants.PREFS_FILE. With no file, load gives
 * "false" and "tab"; a value that is set and stored must survive a reload. The file is deleted
 * before and after each test.
 */
package com.taldeto.exif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class EOMPrefsTest {

	private final File prefsFile = new File(EOMConstants.PREFS_FILE);

	@After
	public void removePrefsFile() {
		prefsFile.delete();
	}

	@Test
	public void preferencesLoadDefaultsAndRoundTripThroughTheFile() {
		prefsFile.delete();
		EOMPrefs.load();
		assertEquals("false", EOMPrefs.get(EOMPrefs.EXPORT_UKNOWNS));
		assertEquals("tab", EOMPrefs.get(EOMPrefs.TXT_DELIMITOR));

		EOMPrefs.set(EOMPrefs.TXT_DELIMITOR, "comma");
		assertTrue(EOMPrefs.store());
		// Resetting to defaults first makes the reload prove that "comma" came from the file, not
		// from memory.
		EOMPrefs.setDefaults();
		EOMPrefs.load();
		assertEquals("comma", EOMPrefs.get(EOMPrefs.TXT_DELIMITOR));
		assertEquals(EOMConstants.EOL, EOMPrefs.getDelimitor("end of line"));
	}
}
