package com.taldeto.gui;

import com.taldeto.Constants;

import edu.stanford.ejalbert.BrowserLauncher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

/**
 * An action listener that opens the homepage in a local browser.
 */
class IFActionListener implements Constants, ActionListener {
	/**
	 * Opens HOMEPAGE; only an IOException is turned into an error dialog.
	 */
	public void actionPerformed(ActionEvent event) {
		try {
			BrowserLauncher.openURL(HOMEPAGE);
		} catch (IOException e) {
			Alerts.showError("Browser Error", "Unable to open a browser!");
		}        
	}
}
