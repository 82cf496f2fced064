package com.taldeto.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * DescriptiveOptionPanel displays two options along with each option's meaning in a descriptive manner.
 * This is useful for binary option choices for which the user may not immediately understand the implication of his
 * choice from the radio button itself.
 */
public class DescriptiveOptionPanel extends JPanel{

	private ButtonGroup myGroup;
	private JRadioButton jrbOption1, jrbOption2;
	private JTextArea jtaDescrip;
	
	/**
	 * Construct the panel with the title, two alternatives, and a description.
	 */
	public DescriptiveOptionPanel(String title, String op1, String op2, String descrip){
		
		//set up border
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(title),
			BorderFactory.createEmptyBorder(5,5,5,5)
		));
				
		myGroup = new ButtonGroup();
		jrbOption1 = new JRadioButton(op1);
		jrbOption1.setBounds(20, 30, 100, 25);
		
		jrbOption2 = new JRadioButton(op2);
		jrbOption2.setBounds(20, 60, 100, 25);
		
		// Grouping makes the buttons exclusive. Because the first is preselected below, exactly
		// one is always selected.
		myGroup.add(jrbOption1);
		myGroup.add(jrbOption2);
		
		//description area
		jtaDescrip = new JTextArea(descrip, 4, 20);
		GUIUtilities.stylizeAsLabel(jtaDescrip);
		// The description runs from x 140 to 390, matching the preferred width set below.
		jtaDescrip.setBounds(140, 18, 250, 90);
		
		setLayout(null);
		add(jrbOption1);
		add(jrbOption2);
		add(jtaDescrip);
		
		jrbOption1.setSelected(true);
		
		// Only the preferred size is set; the 110 height covers the description's bottom at 18 +
		// 90 = 108.
		setPreferredSize(new Dimension(390, 110));
	}
	
	/**
	 * get the currently selected option	 
	 */
	public String getSelected(){
		
		if(jrbOption1.isSelected()){
			return jrbOption1.getText();			
		}
		
		// Anything other than option 1 means option 2, since one is always selected.
		return jrbOption2.getText();
	}
	
	/**
	 * get the currently selected option's index
	 */
	public int getSelectedIndex(){
		// Index 0 is op1 and 1 is op2, matching getSelected.
		if(jrbOption1.isSelected()){
			return 0;			
		}

		return 1;
	}

}
