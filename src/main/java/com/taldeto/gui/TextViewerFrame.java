/*
 * Shows text in a read-only, scrollable frame, either parsed as HTML from a resource or file, or
 * built from a list of lines. The two constructors run the same pieces in different orders. The
 * file path fills jtpText through load and then calls setupInterface, while the line-list path
 * calls setupInterface first and sets the text afterwards. jtpText is shared and created by
 * whichever step runs first, so setupInterface must keep an existing pane or the loaded content
 * would be lost. fileName must be set before setupInterface, because both the frame title and the
 * border title use it.
 */
package com.taldeto.gui;

import com.taldeto.io.FileUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;

/**
 * A frame that displays text from a file, a resource or a list of lines.
 */
public class TextViewerFrame extends JFrame {
	
	// Debugging Settings
	public static boolean DEBUG = false;
    private String fileName;
    private JTextPane jtpText;
	
	public TextViewerFrame(String fName, boolean inJar) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
            if (inJar) {
    			fileName = fName;
                // Load errors are caught inside load, so setupInterface still runs and shows the
                // frame, possibly with an empty pane.
                load(FileUtilities.getInputStreamFromResource(fName));
            } else {
    			load(new File(fName));
            }
            setupInterface();
		} catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	public TextViewerFrame(String title, Vector lines) {
		fileName = title;
        setupInterface();
        String text = "";
        // Each element gets a trailing space and a newline, so ["a", "b"] becomes "a \nb \n".
        for (int i = 0; i < lines.size(); i++)
            text = text + (lines.elementAt(i) + " \n");
        // The text is set after the frame is visible; here the pane keeps its default content
        // type, since only load calls setContentType.
        jtpText.setText(text);
	}
    
    private void setupInterface() {
        // keep the pane if content was already loaded into it
        if (jtpText == null)
            jtpText = new JTextPane();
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
        this.setBounds(20, 20, 500, 400);
        this.setVisible(true);
    }

	private void load(File myFile) {
        try {
            // Only the file's name is shown as the title, without its directory.
            fileName = myFile.getName();
            load(new FileInputStream(myFile));
		} catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
		}
	}
    
    private void load(InputStream in) {
        // The try-with-resources closes the stream after parsing, or on failure.
        try (in) {
            if (jtpText == null)
                jtpText = new JTextPane();
            jtpText.setContentType("text/html");
            jtpText.read(in, new HTMLDocument());
        } catch (Exception e) {
			output(e.toString());
            e.printStackTrace();
			Alerts.showError("Error", e.toString());
        }
    }

	// Debugging Function
	private void output(String msg) {
		if (DEBUG)
			System.out.println(msg);
	}

	public static void main(String [] args) {
		Vector temp = new Vector();
		for (int i = 0; i < 100; i++)
			temp.addElement("line " + i);
		new TextViewerFrame("Example", temp);
	}
}
