package com.taldeto.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * CheckBoxPanel is a GUI component with multiple check boxes.
 * This particular construction will display them vertically one next to each other.
 * CheckBoxPanel has a titled border with the specified title.
 * The width of the window is 250.  The height is variable based on the number of options.
 */
public class CheckBoxPanel extends JPanel{

	private JCheckBox[] checkBoxes;
	int myWidth = 250;
	/**
	 * This is the top of the first check box, just below the description area, which spans y 22 to
	 * 82.
	 */
	int startY = 85;
	
	/**
	 * Construct a panel with the specified check box options
	 * @param title The title of the titled border
	 * @param options The names of the check box options
	 * @param selected The options that will have "checked" set to true
	 * @param descrip A String description that will go in an area at the top of the panel
	 */
	public CheckBoxPanel(String title, Vector options, Vector selected, String descrip){
		
		//set up border
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(title),
			BorderFactory.createEmptyBorder(5,5,5,5)
		));
		
		// This uses absolute layout, so every child needs explicit bounds, and the panel's own
		// size is set by hand below.
		setLayout(null);
				
		//description area
		JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
		GUIUtilities.stylizeAsLabel(jtaDescrip);
		jtaDescrip.setBounds(10, 22, myWidth - 20, 60);
		add(jtaDescrip);
						
		//add to panel in a vertical manner
		checkBoxes = new JCheckBox[options.size()];
		for(int i = 0; i < options.size(); i++){
			//construct based on whether is selected
			JCheckBox jcb = new JCheckBox((String)options.elementAt(i), selected.contains(options.elementAt(i)));
			// Rows are 25 pixels apart; for example, the third option (i = 2) sits at y 85 + 50 =
			// 135.
			jcb.setBounds(20, startY + 25*i, myWidth - 60, 25);
			checkBoxes[i] = jcb;
			add(jcb);
		}			
	
		//set my size
		Dimension panelSize = new Dimension(myWidth, startY + options.size()*25 + 13);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}
		
	/**
	 * return a vector of the selected options (using the option names)	 
	 */
	public Vector getSelectedOptions(){
		
		Vector set = new Vector();
		
		for(int i = 0; i < checkBoxes.length; i++){
			// Labels come back in display order, and an empty Vector is returned when nothing is
			// checked.
			if(checkBoxes[i].isSelected()) set.addElement(checkBoxes[i].getText());
		}	
		
		return set; 
	}
}
