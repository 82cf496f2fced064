package com.taldeto.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * DimensionPanel is a special panel for getting a single dimension.
 * It displays two input fields for entering the width and height of the dimension.
 */
public class DimensionPanel extends JPanel{

	private JTextField jtfEx, jtfWhy;
	int myWidth = 250;
	/**
	 * The fields sit at startY + 20 and startY + 60, below the description, which ends at y 82.
	 */
	int startY = 65;
	
	/**
	 * Construct the panel with the title and value.
	 */
	public DimensionPanel(String title, int initX, int initY, String descrip){
		
		//set up border
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder(" "+title+" "),
			BorderFactory.createEmptyBorder(5,5,5,5)
		));
		
		setLayout(null);
				
		//description area
		JTextArea jtaDescrip = new JTextArea(descrip, 4, 20);
		GUIUtilities.stylizeAsLabel(jtaDescrip);
		jtaDescrip.setBounds(10, 22, myWidth - 20, 60);
		add(jtaDescrip);
		
		//fields and label
		JLabel jlblEx = new JLabel("width:", SwingConstants.RIGHT);
		jlblEx.setBounds(30, startY+20, 45, 25);
		// The initial values are shown as text; for example, 640 becomes "640".
		jtfEx = new JTextField(initX + "", 4);
		jtfEx.setBounds(80, startY+20, 80, 25);
		
		JLabel jlblWhy = new JLabel("height:", SwingConstants.RIGHT);
		jlblWhy.setBounds(30, startY+60, 45, 25);
		jtfWhy = new JTextField(initY + "", 4);
		jtfWhy.setBounds(80, startY+60, 80, 25);

		add(jlblEx);
		add(jtfEx);
		add(jlblWhy);
		add(jtfWhy);
		
		//set my size
		Dimension panelSize = new Dimension(myWidth, startY+85 + 13);
		setPreferredSize(panelSize);
		setMinimumSize(panelSize);
		setSize(panelSize);
	}	
	
	/**
	 * return this panel's dimension.	 
	 */
	public Dimension getDimension(){
		// Returns null unless both fields parse as int. Zero and negative numbers are accepted.
		if(isValid()) return new Dimension(Integer.parseInt(jtfEx.getText()), Integer.parseInt(jtfWhy.getText()));
		return null;
	}
	
	/**
	 * This overrides Component.isValid, so Swing's own validity checks on this panel also get this
	 * result.
	 */
	public boolean isValid(){
		try{
			Integer.parseInt(jtfEx.getText());
			// Spaces, decimals, empty text or values outside the int range fail to parse and give
			// false.
			Integer.parseInt(jtfWhy.getText());
			return true;
		}catch(Exception e){
			return false;
		}
	}
}
