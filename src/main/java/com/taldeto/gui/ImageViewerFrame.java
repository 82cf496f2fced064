/*
 * Shows an image in a non-resizable frame sized to fit it, loading the image from a classpath
 * resource or a file path. The constructor sets fileName and obtains an ImageIcon. load then wraps
 * the image in a JImagePanel, sizes both the panel and the frame from the image's width and
 * height, and shows the frame. Any exception is printed and reported through Alerts.showError, and
 * Escape closes the frame.
 */
package com.taldeto.gui;

import com.taldeto.io.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * A frame that displays an image from disk or from a resource.
 */
public class ImageViewerFrame extends JFrame {
	
	// Debugging Settings
	public static boolean DEBUG = false;
    private String fileName;
	
	public ImageViewerFrame(String fName, boolean inJar) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
            if (inJar) {
    			fileName = fName;
                load(ImageUtilities.getImageIconFromResource(fName));
            } else {
    			// Keeps only the last path element for the title; for example, "images/photo.png"
    			// gives "photo.png".
    			fileName = new File(fName).getName();
                load(new ImageIcon(fName));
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
    
    public void close() {
        setVisible(false);
        this.dispose();
    }

    private void load(ImageIcon ii) {
        try {
            JImagePanel jip = new JImagePanel(ii.getImage());
            // The preferred size matches the image, so the panel lays out at full size; this frame
            // serves as the observer for the size queries.
            jip.setPreferredSize(new Dimension(ii.getImage().getWidth(this),
                                               ii.getImage().getHeight(this)));
            this.setTitle("Viewing " + fileName);
            this.getContentPane().setLayout(new BorderLayout());
            this.getContentPane().add(jip, BorderLayout.CENTER);
            GUIUtilities.setFrameSize(this,
                                      ii.getImage().getWidth(this),
                                      ii.getImage().getHeight(this));
            // The frame size is fixed because the panel paints the image unscaled at its top-left
            // corner.
            this.setResizable(false);
            this.setVisible(true);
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
		
	/**
	 * Demo: opens stamp.gif as a classpath resource.
	 */
	public static void main(String[] args) {
		new ImageViewerFrame("stamp.gif", true);
	}
}
