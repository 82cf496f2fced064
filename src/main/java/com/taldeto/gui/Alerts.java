package com.taldeto.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Alerts displays basic error message, confirmation, and text field options.
 * By default, the parent for the Alert windows will be "null" - this can be changed with "setParent(Component comp)".
 */
public class Alerts{
	
	/**
	 * With a null parent, dialogs have no owner window and are centred on screen.
	 */
	private static Component parent = null;
	
	/**
	 * set the parent component for the alert dialogs
	 * @param comp The Component that will be the parent for all the alerts
	 */
	public static void setParent(Component comp){
		parent = comp;
	}
	
	/**
	 * display specified error message with specified title
	 */
	public static void showError(String title, String msg){
		JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * display specified message with specified title
	 */
	public static void showMessage(String title, String msg){
		JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * display Yes or No options - return true if user selects Yes.
	 */
	public static boolean showConfirmation(String title, String msg){
		
		int result = JOptionPane.showConfirmDialog(parent, msg, title, JOptionPane.YES_NO_OPTION);
		// Choosing No and closing the dialog both give false.
		if(result == JOptionPane.YES_OPTION) return true;
		return false;
	}
	
	/**
	 * display a text field that returns the text entered
	 */
	public static String showInput(String title, String msg){
		
		// Returns null when the dialog is cancelled.
		return JOptionPane.showInputDialog(parent, msg, title, JOptionPane.WARNING_MESSAGE);
	}
	
	/**
	 * display a text field with default text that returns the text entered
	 */
	public static String showInput(String title, String msg, String init){
		
		// Null selection values make the dialog show a text field, prefilled with init.
		Object result = JOptionPane.showInputDialog(parent, msg, title, JOptionPane.WARNING_MESSAGE, null, null, init);
		//null when the dialog is cancelled
		if(result == null) return null;
		return result.toString();
	}
}
