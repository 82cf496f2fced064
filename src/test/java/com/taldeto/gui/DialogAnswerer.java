/*
 * A daemon thread that answers a JOptionPane for tests. For up to ten seconds it polls every 50 ms
 * for a showing JDialog that holds a JOptionPane. On the event thread it then fills the pane's
 * first text field and sets the pane's value, which closes the dialog and hands that value to the
 * code that showed it. Tests start it before the blocking call that shows the dialog, and
 * afterwards call answeredTitle.
 */
package com.taldeto.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Answers the next option pane that shows, from another thread, as its user would: types the
 * text, if any, into its field, then presses the button that gives the value.
 */
public class DialogAnswerer extends Thread {

	private final Object value;
	private final String typed;
	/** the title of the dialog answered; null until one is */
	public volatile String title;

	private DialogAnswerer(Object value, String typed) {
		this.value = value;
		this.typed = typed;
		// As a daemon, the thread never keeps the JVM alive while it is still polling.
		setDaemon(true);
	}

	public static DialogAnswerer answer(Object value, String typed) {
		DialogAnswerer answerer = new DialogAnswerer(value, typed);
		answerer.start();
		return answerer;
	}

	public void run() {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				JOptionPane pane = w instanceof JDialog && w.isShowing() ? find((JDialog) w, JOptionPane.class) : null;
				if (pane == null) continue;
				try {
					// The pane is changed on the event thread, as Swing requires, and the title is
					// recorded only after that change has finished.
					SwingUtilities.invokeAndWait(() -> press(pane));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				title = ((JDialog) w).getTitle();
				return;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void press(JOptionPane pane) {
		JTextField field = find(pane, JTextField.class);
		if (field != null && typed != null) field.setText(typed);
		// With OK, the field's text becomes the input value that showInputDialog returns;
		// YES_OPTION has the same number as OK_OPTION and goes this way too. Any other value
		// leaves the input unset, so such a dialog gives null.
		if (field != null && value.equals(JOptionPane.OK_OPTION)) pane.setInputValue(field.getText());
		pane.setValue(value);
	}

	/** the first component of the type inside the container, searched depth first */
	public static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** wait until a dialog was answered and give its title, or null after ten seconds */
	public String answeredTitle() throws InterruptedException {
		// The wait is one second longer than the thread's own ten-second limit; if no dialog was
		// found, title is still null.
		join(11000);
		return title;
	}
}
