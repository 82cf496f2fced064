/*
 * Builds each viewer frame from small inputs and checks its title, its content and its size. The
 * title is "Viewing " plus the name, or the file name for a path. Windows are disposed after each
 * test. text reads the document of the first JTextPane in a frame, so for HTML it sees the text
 * rather than the markup.
 */
package com.taldeto.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ViewerFramesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void disposeWindows() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	static String text(Container c) throws Exception {
		JTextPane pane = DialogAnswerer.find(c, JTextPane.class);
		return pane.getDocument().getText(0, pane.getDocument().getLength());
	}

	@Test
	public void tableViewerShowsATableNoCellOfWhichCanBeEdited() {
		JTable table = new JTable(new DefaultTableModel(new Object[][] {{"a", 1, true}}, new Object[] {"Text", "Number", "Flag"}) {
			// Taking each column's class from row 0 gives String, Integer and Boolean, so without
			// the frame each column would get JTable's own editor for that class, including the
			// check box editor.
			public Class getColumnClass(int c) { return getValueAt(0, c).getClass(); }
		});
		TableViewerFrame frame = new TableViewerFrame("Data", table);
		assertEquals("Viewing Data", frame.getTitle());
		// No column may start an edit, whatever its class, so the frame is expected to have turned
		// editing off for the whole table.
		for (int c = 0; c < 3; c++) assertFalse(table.editCellAt(0, c));
		assertFalse(table.isEditing());

		GUIUtilities.setCellEditable(table, true);
		// Turning editing back on must restore the earlier editors. Column 0 then edits, because
		// DefaultTableModel reports every cell editable.
		assertTrue(table.editCellAt(0, 0));
	}

	@Test
	public void imageViewerFitsTheFrameToAnImageFile() throws Exception {
		File file = folder.newFile("picture.png");
		// Only the size of this 60 by 40 image matters.
		ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
		ImageViewerFrame frame = new ImageViewerFrame(file.getPath(), false);
		assertEquals("Viewing picture.png", frame.getTitle());
		// The content pane, not the frame, must match the image, so the frame's borders come on
		// top of 60 by 40.
		assertEquals(new Dimension(60, 40), frame.getContentPane().getSize());
		assertFalse(frame.isResizable());
	}

	@Test
	public void imageViewerFitsTheFrameToAResource() throws Exception {
		BufferedImage stamp = ImageIO.read(getClass().getResource("/resources/stamp.gif"));
		// As in the HTML tests below, true means a name under /resources and false means a file
		// path.
		ImageViewerFrame frame = new ImageViewerFrame("stamp.gif", true);
		assertEquals(new Dimension(stamp.getWidth(), stamp.getHeight()), frame.getContentPane().getSize());
	}

	@Test
	public void htmlViewerShowsAResourceAFileOrAnError() throws Exception {
		HtmlViewerFrame frame = new HtmlViewerFrame("example.html", true);
		assertEquals("Viewing example.html", frame.getTitle());
		assertTrue(text(frame).contains("Example Page"));

		File file = folder.newFile("page.html");
		Files.writeString(file.toPath(), "<html><body><p>Hello from a file</p></body></html>");
		frame = new HtmlViewerFrame(file.getPath(), false);
		assertEquals("Viewing page.html", frame.getTitle());
		assertTrue(text(frame).contains("Hello from a file"));

		// The answerer starts first because the constructor is expected to show the "Error" dialog
		// for the missing file before it returns, and then to leave the frame hidden.
		DialogAnswerer answerer = DialogAnswerer.answer(JOptionPane.OK_OPTION, null);
		frame = new HtmlViewerFrame(new File(folder.getRoot(), "missing.html").getPath(), false);
		assertEquals("Error", answerer.answeredTitle());
		assertFalse(frame.isVisible());
	}

	@Test
	public void textViewerShowsLinesOrAnHtmlFile() throws Exception {
		Vector<String> lines = new Vector<String>();
		lines.add("first");
		lines.add("second");
		TextViewerFrame frame = new TextViewerFrame("Lines", lines);
		assertEquals("Viewing Lines", frame.getTitle());
		// Each line is expected to come out followed by a space and a newline.
		assertEquals("first \nsecond \n", DialogAnswerer.find(frame, JTextPane.class).getText());

		File file = folder.newFile("notes.html");
		Files.writeString(file.toPath(), "<html><body><p>Some notes</p></body></html>");
		frame = new TextViewerFrame(file.getPath(), false);
		assertEquals("Viewing notes.html", frame.getTitle());
		assertTrue(text(frame).contains("Some notes"));
	}
}
