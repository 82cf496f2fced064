/*
 * Drives the Alerts dialogs and the "home" action of IFActionListener, using DialogAnswerer, which
 * must be started before each blocking show call. A confirmation must give true for Yes and false
 * for No. An input must give the typed text, the initial text on OK, and null on Cancel.
 */
package com.taldeto.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldeto.Constants;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DialogsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void cleanUp() {
		// Clearing the property returns the browser command to the launcher's default. Disposing
		// windows removes any dialog left unanswered.
		System.clearProperty("browser");
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	public void confirmationIsTrueForYesOnly() throws Exception {
		DialogAnswerer answerer = DialogAnswerer.answer(JOptionPane.YES_OPTION, null);
		assertTrue(Alerts.showConfirmation("Sure?", "Go on?"));
		assertEquals("Sure?", answerer.answeredTitle());
		DialogAnswerer.answer(JOptionPane.NO_OPTION, null);
		assertFalse(Alerts.showConfirmation("Sure?", "Go on?"));
	}

	@Test
	public void inputGivesTheTypedTextTheInitialTextOrNull() throws Exception {
		DialogAnswerer.answer(JOptionPane.OK_OPTION, "typed");
		assertEquals("typed", Alerts.showInput("Name", "Your name?"));
		DialogAnswerer.answer(JOptionPane.OK_OPTION, null);
		assertEquals("initial", Alerts.showInput("Name", "Your name?", "initial"));
		DialogAnswerer.answer(JOptionPane.CANCEL_OPTION, null);
		assertNull(Alerts.showInput("Name", "Your name?", "initial"));
	}

	@Test
	public void browserActionOpensTheHomepageOrShowsAnError() throws Exception {
		File record = new File(folder.getRoot(), "opened.txt");
		File browser = folder.newFile("browser.sh");
		// The fake browser is a shell script that writes its first argument, the URL, into
		// opened.txt, so the test can see which address was opened.
		Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" > " + record.getPath() + "\n");
		browser.setExecutable(true);
		System.setProperty("browser", browser.getPath());
		new IFActionListener().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "home"));
		// The browser runs as a separate process, so the test polls for its output: at most 100
		// checks of 50 ms each, five seconds in all.
		for (int i = 0; i < 100 && record.length() == 0; i++) Thread.sleep(50);
		assertEquals(Constants.HOMEPAGE, Files.readString(record.toPath()).trim());

		// A path to a missing program can't be started, and the action is then expected to show a
		// dialog titled "Browser Error".
		System.setProperty("browser", new File(folder.getRoot(), "no-such-browser").getPath());
		DialogAnswerer answerer = DialogAnswerer.answer(JOptionPane.OK_OPTION, null);
		new IFActionListener().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "home"));
		assertEquals("Browser Error", answerer.answeredTitle());
	}
}
