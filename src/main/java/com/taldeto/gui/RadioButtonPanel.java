/*
 * Builds a titled, fixed-position panel with a wrapped description above a column of radio
 * buttons, one per option. All the buttons share a single ButtonGroup, so at most one stays
 * selected. One constructor preselects by index, the other by matching a name against the option
 * labels, and getSelectedText later reports the chosen label. The panel's height grows with the
 * number of options.
 */
package com.taldeto.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class RadioButtonPanel extends JPanel {
	
	private ButtonGroup myGroup;
    private JRadioButton [] radioButtons;

    /**
     * Layout width; the description and each button derive their widths from it.
     */
    int myWidth = 250;
    /**
     * Top of the first button; each following button sits 25 pixels lower.
     */
    int startY  = 85;
		
	/**
	 * Creates a new RadioButtonPanel with the option at the given index selected.
	 */
	public RadioButtonPanel(String title, String[] options, int selectedPortIdx, String descrip) {
        
		// Setup the GUI
        setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createTitledBorder(title),
					BorderFactory.createEmptyBorder(5,5,5,5)));
		setLayout(null);
		
        JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
        GUIUtilities.stylizeAsLabel(jtaDescrip);
        jtaDescrip.setBounds(10, 22, myWidth-30, 60);
        add(jtaDescrip);

        // Options
		myGroup = new ButtonGroup();
	    radioButtons = new JRadioButton[options.length];
        // just in case we've been passed an invalid index
        if (selectedPortIdx >= options.length) selectedPortIdx = 0;

		// An index past the end has been reset to 0, so with six options an index of 7 selects the
		// first button.
		for(int i=0; i<options.length; i++) {
            JRadioButton currOp = new JRadioButton(options[i]);
            // Example: the third option (i = 2) is placed at y = 85 + 50 = 135.
            currOp.setBounds(20, startY+25*i, myWidth-60, 25);
            myGroup.add(currOp);
            radioButtons[i] = currOp;
            
            if (i == selectedPortIdx)
                currOp.setSelected(true);
                
            add(currOp);		
        }
		
		// The height is 85 plus 25 per option plus 13; six options give 85 + 150 + 13 = 248.
		Dimension panelSize = new Dimension(myWidth, startY+options.length*25+13);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}

    public RadioButtonPanel(String title, String[] options, String selectedPortName, String descrip) {
        
		// Setup the GUI
        setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createTitledBorder(title),
					BorderFactory.createEmptyBorder(5,5,5,5)));
		setLayout(null);
		
        JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
        GUIUtilities.stylizeAsLabel(jtaDescrip);
        jtaDescrip.setBounds(10, 22, myWidth-30, 60);
        add(jtaDescrip);

        // Options
		myGroup = new ButtonGroup();
	    radioButtons = new JRadioButton[options.length];

		for(int i=0; i<options.length; i++) {
            JRadioButton currOp = new JRadioButton(options[i]);
            currOp.setBounds(20, startY+25*i, myWidth-60, 25);
            myGroup.add(currOp);
            radioButtons[i] = currOp;
            
            // Selects every option whose label contains the name. Within the ButtonGroup each
            // later match deselects the earlier one, so the last match wins; for example, "port1"
            // matches "port1" and then "port10", leaving "port10" selected.
            if (options[i].indexOf(selectedPortName) != -1)
                currOp.setSelected(true);
                
            add(currOp);		
        }
		
		Dimension panelSize = new Dimension(myWidth, startY+options.length*25+13);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}

    /**
     * Returns the label of the first selected button in option order, or null when none is
     * selected, as happens when no label contained the name given to the second constructor.
     */
    public String getSelectedText() {
        for (int i = 0; i < radioButtons.length; i++) {
            if (radioButtons[i].isSelected())
                return radioButtons[i].getText();
        }
        return null;
    }
    
    public static void main(String [] args) {
        // Demo with repeated labels; index 1 selects the first "port2".
        RadioButtonPanel dcp = new RadioButtonPanel("Serial Ports",
                                    new String [] {"port1", "port2", "port3", "port1", "port2", "port3"},
                                    1,
                                    "Below is a list of all the serial ports Jackal was able to find on your \ncomputer.  Select the one that you have the interface plugged into.  Then \ntry a test beep to make sure it works.");
        JFrame myFrame = new JFrame("Testing...");
        myFrame.getContentPane().add(dcp);
        myFrame.setBounds(10,10,dcp.getPreferredSize().width, dcp.getPreferredSize().height + 10);
        myFrame.setVisible(true);    
    }
}
