package com.taldeto.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * ComboBoxPanel is a JPanel which displays one JComboBox.
 */
public class ComboBoxPanel extends JPanel{

	private JComboBox jcb;
	int myWidth = 250;
	int startY = 85;
	
	/**
	 * Construct a ComboBoxPanel with the specified JComboBox
	 */
	public ComboBoxPanel(String title, JComboBox comboBox, String descrip){
		
		//set up border
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(title),
			BorderFactory.createEmptyBorder(5,5,5,5)
		));
		
		setLayout(null);
				
		//description area
		JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
		GUIUtilities.stylizeAsLabel(jtaDescrip);
		jtaDescrip.setBounds(10, 22, myWidth - 30, 60);
		add(jtaDescrip);
						
		//add combo box
		jcb = comboBox;
		jcb.setBounds(15, startY, myWidth - 50, 25);
		add(jcb);
		
		//set my size
		Dimension panelSize = new Dimension(myWidth, startY + jcb.getPreferredSize().height + 13);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}
		
	/**
	 * return the text of the selected component	 
	 */
	public String getSelectedText(){		
		// Throws if the combo box has no selected item.
		return jcb.getSelectedItem().toString(); 
	}
}
