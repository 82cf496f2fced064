package com.taldeto.gui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A frame that displays a read-only table.
 */
public class TableViewerFrame extends JFrame {
	
	// Debugging Settings
	public static boolean DEBUG = false;
	
	/**
	 * This changes the caller's table to non-editable. The title is used for both the border and
	 * the window, and the frame is shown at once.
	 */
	public TableViewerFrame(String title, JTable table) {

        // Don't allow cells to be edited.
		GUIUtilities.setCellEditable(table, false);
            
        // Throw table into a scrolling pane for display
        JScrollPane tableScroller = new JScrollPane(table);
        tableScroller.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createTitledBorder(title),
                                    BorderFactory.createEmptyBorder(2,2,2,2)));

        // Setup Frame
        this.setTitle("Viewing " + title);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(tableScroller, BorderLayout.CENTER);
        this.setBounds(20, 20, 500, 400);
        this.setVisible(true);		
	}

	// Debugging Function
	private void output(String msg) {
		if (DEBUG)
			System.out.println(msg);
	}
}
