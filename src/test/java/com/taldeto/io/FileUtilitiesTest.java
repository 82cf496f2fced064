/*
 * Pins the rules of FileUtilities for names and resources. An extension is lower-cased. A name
 * ending in a dot, starting with one, or without any has neither an extension nor a stripped name.
 * Resource text is read line by line with EOL after each line. A missing resource gives null from
 * getResource but empty text.
 */
package com.taldeto.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.taldeto.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

public class FileUtilitiesTest {

	@Test
	public void extensionsAreTakenOnlyFromADotInside() {
		assertEquals("jpg", FileUtilities.getExtension(new File("a.JPG")));
		assertEquals("a", FileUtilities.removeExtension("a.JPG"));
		for (String name : new String[] {"photo.", ".profile", "README"}) {
			assertNull(FileUtilities.getExtension(name));
			assertNull(FileUtilities.removeExtension(name));
		}
	}

	@Test
	public void resourceTextIsEachLineEndedByEOL() throws Exception {
		StringBuilder expected = new StringBuilder();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/resources/example.html")))) {
			// Because the expected text is built with readLine, a last line without a line break
			// still gets EOL.
			for (String line = br.readLine(); line != null; line = br.readLine()) expected.append(line).append(Constants.EOL);
		}
		assertEquals(expected.toString(), FileUtilities.getStringFromResource("example.html"));
	}

	@Test
	public void aMissingResourceGivesNullOrEmptyText() throws Exception {
		assertNull(FileUtilities.getResource("missing.txt"));
		assertEquals("", FileUtilities.getStringFromResource("missing.txt"));
	}
}
