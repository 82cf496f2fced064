/*
 * Shows an HTML document in a read-only, scrollable frame, reading it either from a classpath
 * resource or from a file on disk. The constructor picks the source. The file path goes through
 * load(File), which records the bare file name and opens a stream. Both paths end in
 * load(InputStream), which parses the HTML, builds the view and makes the frame visible. fileName
 * must be set before that last step, because the frame title and the border title both use it. A
 * wait cursor covers the load, and Escape closes the frame.
 */
package com.taldeto.gui;

import com.taldeto.io.FileUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;

/**
 * A frame that displays an HTML file from disk or from a resource.
 */
public class HtmlViewerFrame extends JFrame {
	
	// Debugging Settings
	public static boolean DEBUG = false;
    private String fileName;
	
	public HtmlViewerFrame(String fName, boolean inJar) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
            if (inJar) {
    			// A resource keeps its full path as the displayed name, while a file shows only
    			// its name.
    			fileName = fName;
                load(FileUtilities.getInputStreamFromResource(fName));
            } else {
    			load(new File(fName));
            }
		} catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
        this.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
                    close();
            }
        });
	}
    
    /**
     * Hides the frame, then disposes it to release its native window resources.
     */
    public void close() {
        setVisible(false);
        this.dispose();
    }

	private void load(File myFile) {
        try {
            fileName = myFile.getName();
            load(new FileInputStream(myFile));
		} catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
		}
	}
    
    private void load(InputStream in) {
        // The try-with-resources closes the stream whether parsing succeeds or throws, including
        // streams opened by load(File).
        try (in) {
            JTextPane jtpText = new JTextPane();
            jtpText.setContentType("text/html");
            // Parses into a fresh HTMLDocument; a read failure skips the rest of this block, so no
            // frame is shown.
            jtpText.read(in, new HTMLDocument());
            jtpText.setEditable(false);
            jtpText.setOpaque(false);

            // Throw it into a scrolling pane for display
            JScrollPane jspText = new JScrollPane(jtpText);
            jspText.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createTitledBorder(fileName),
                                    BorderFactory.createEmptyBorder(2,2,2,2)));
            jspText.setOpaque(false);

            // Setup Frame
            this.setTitle("Viewing " + fileName);
            this.getContentPane().setLayout(new BorderLayout());
            this.getContentPane().add(jspText, BorderLayout.CENTER);
            // Fixed 500 by 400 frame at (20, 20), whatever the document's size.
            this.setBounds(20, 20, 500, 400);
            this.setVisible(true);
        } catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
        }
    }

	// Debugging Function
	private void output(String msg) {
		// Prints only when the static DEBUG flag is on; the flag is shared by every instance.
		if (DEBUG)
			System.out.println(msg);
	}
		
	/**
	 * Demo: opens example.html as a classpath resource.
	 */
	public static void main(String[] args) {
		new HtmlViewerFrame("example.html", true);
	}
}
