/*
 * Builds a preferences dialog from three option panels and prints what was chosen. The panels are
 * check boxes with "Keep backups" ticked at the start, a size of 160 by 120, and SansSerif at 12.
 * They share one JPanel inside an OK/Cancel dialog, and their values are read only after the user
 * presses OK.
 */
import com.taldeto.gui.CheckBoxPanel;
import com.taldeto.gui.DimensionPanel;
import com.taldeto.gui.FontSelectPanel;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * How a program uses the option panels: three of them in one dialog, and what was chosen printed.
 */
public class OptionsExample {

	public static void main(String[] args) {
		Vector<String> options = new Vector<String>(Arrays.asList("Show thumbnails", "Export unknown tags", "Keep backups"));
		CheckBoxPanel checks = new CheckBoxPanel("Options", options, new Vector<String>(Arrays.asList("Keep backups")),
				"Choose what the program does with your images.");
		DimensionPanel size = new DimensionPanel("Thumbnail size", 160, 120, "The largest width and height of a thumbnail.");
		FontSelectPanel font = new FontSelectPanel("SansSerif", 12);

		JPanel all = new JPanel();
		all.add(checks);
		all.add(size);
		all.add(font);
		// showConfirmDialog blocks until the dialog closes, so the panels are read only after the
		// user is done with them.
		int answer = JOptionPane.showConfirmDialog(null, all, "Preferences", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);

		if (answer == JOptionPane.OK_OPTION) {
			System.out.println("options: " + checks.getSelectedOptions());
			// getDimension gives null when either field holds no number, so this line may print
			// null.
			System.out.println("thumbnail size: " + size.getDimension());
			System.out.println("font: " + font.getSelectedFontName() + " " + font.getSelectedFontSize());
		} else {
			System.out.println("cancelled");
		}
		// The exit ends the program even though Swing's event thread is still running.
		System.exit(0);
	}
}
