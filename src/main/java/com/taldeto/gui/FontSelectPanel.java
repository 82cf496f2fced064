/*
 * Builds a fixed-position panel holding a wrapped description, a combo box of installed font
 * families and a combo box of five sizes, each preselected from the constructor's arguments. The
 * getters read the two current selections back, and getSelectedFont combines them into a
 * plain-style Font. The static getFontComboBox builds the family list and can also be called on
 * its own.
 */
package com.taldeto.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Lets the user choose a font family and size for editing.
 */
public class FontSelectPanel extends JPanel {
	
	// GUI Components
	private JComboBox jcbFontFamily;
	private JComboBox jcbFontSize;
    
    /**
     * Layout width in pixels; the description and both combo boxes take their widths from it.
     */
    int myWidth = 250;
    /**
     * Top of the family combo box; the size box sits 35 pixels lower, and the panel height is
     * derived from this value.
     */
    int startY  = 85;
		
	/**
	 * Creates a new FontSelectPanel with the given font and size preselected.
	 */
	public FontSelectPanel(String currFont, int currSize) {
		String title = "Font";
		String descrip = "Below is a list of all the fonts available on " +
                                    "\nyour computer.  Please select the one you " +
								    "\nwould like to use for editing.  Also select " +
								    "\nthe size.";
        
		// Setup the GUI
        setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createTitledBorder(title),
					BorderFactory.createEmptyBorder(5,5,5,5)));
		setLayout(null);
		
        JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
        GUIUtilities.stylizeAsLabel(jtaDescrip);
        jtaDescrip.setBounds(10, 22, myWidth-30, 60);
        add(jtaDescrip);

        // Font Family
        jcbFontFamily = getFontComboBox(currFont);
		jcbFontFamily.setBounds(15, startY, myWidth-50, 25);
		add(jcbFontFamily);
        
        // Font Size
        String[] sizes = new String[] { "9", "10", "12", "14", "18" };
        // Sizes are held as strings, so the int is turned into text to match an entry; a size that
        // is not listed, such as 11, leaves the first entry "9" selected.
        String size = Integer.toString(currSize);
        jcbFontSize = new JComboBox(sizes);
        jcbFontSize.setSelectedItem(size);
        jcbFontSize.setBounds(15, startY+35, myWidth-50, 25);
        add(jcbFontSize);
		
		// 85 + 75 = 160 pixels tall, which leaves 15 pixels below the size box, since that box
		// ends at 120 + 25 = 145.
		Dimension panelSize = new Dimension(myWidth, startY+75);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}
    
    public static JComboBox getFontComboBox(String preselect) {
        // get the font families available on this system at runtime
        String [] fonts;
        try {
            fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        } catch (NoClassDefFoundError ncdfe) {
            // no GraphicsEnvironment available, fall back to the logical fonts
            fonts = new String [] { "Monospaced", "Serif", "SansSerif" };
        }
        JComboBox jcb = new JComboBox(fonts);
        // If preselect is not among the names, the uneditable box keeps its first entry selected.
        jcb.setSelectedItem(preselect);
        return jcb;
    }
	
	/**
	 * Every listed size is numeric, so the parse succeeds whichever size is selected.
	 */
	public Font getSelectedFont() {
        return new Font(jcbFontFamily.getSelectedItem().toString(),
                        Font.PLAIN,
                        Integer.parseInt(jcbFontSize.getSelectedItem().toString()));
	}
    
	public String getSelectedFontName() {
        return jcbFontFamily.getSelectedItem().toString();
    }
    
    public int getSelectedFontSize() {
        return Integer.parseInt(jcbFontSize.getSelectedItem().toString());
    }
}
