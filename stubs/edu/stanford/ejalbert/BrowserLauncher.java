/*
 * Stand-in for the BrowserLauncher library, which no registry serves in the form this project
 * calls. It starts the browser command named by the system property "browser" (default
 * "xdg-open") with the URL as its one argument.
 */
package edu.stanford.ejalbert;

import java.io.IOException;

public class BrowserLauncher {

	/**
	 * Open the URL in a browser; a command that can't be started gives the IOException.
	 */
	public static void openURL(String url) throws IOException {
		new ProcessBuilder(System.getProperty("browser", "xdg-open"), url).start();
	}
}
