/*
 * Provides static Swing helpers. One makes a JTextArea read as a wrapping, read-only label. One
 * sizes a frame by its content area. One turns editing of a whole JTable off and on by wrapping
 * each column's editor in a RefusingEditor that remembers the editor it replaced.
 */
package com.taldeto.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * GUIUtilities holds small helpers shared by the panels and frames of this package.
 */
public class GUIUtilities{

	/**
	 * make a text area read and look like a multi-line label
	 */
	public static void stylizeAsLabel(JTextArea jta){
		jta.setEditable(false);
		jta.setFocusable(false);
		jta.setOpaque(false);
		// Label.font is the look and feel's label font, so the text matches real labels around it.
		jta.setFont(UIManager.getFont("Label.font"));
		jta.setLineWrap(true);
		jta.setWrapStyleWord(true);
	}
	
	/**
	 * size the frame so that its content area is exactly width x height
	 */
	public static void setFrameSize(JFrame frame, int width, int height){
		// The preferred size goes on the content pane, so pack adds the title bar and borders on
		// top of it; pack must come after, or the frame keeps its old size.
		frame.getContentPane().setPreferredSize(new Dimension(width, height));
		frame.pack();
	}
	
	/**
	 * Turn editing of every cell of the table off or back on. Off, each column gets an editor that
	 * refuses to edit, whatever the column's class; on, each column gets its own editor back.
	 */
	public static void setCellEditable(JTable table, boolean editable){
		for(int i = 0; i < table.getColumnModel().getColumnCount(); i++){
			TableColumn column = table.getColumnModel().getColumn(i);
			TableCellEditor editor = column.getCellEditor();
			// Unwrapping happens only to a RefusingEditor and wrapping only to any other editor,
			// so two calls with the same flag change nothing and a wrapper is never wrapped. A
			// column with no editor of its own keeps null inside the wrapper and gets null back,
			// so JTable's editor for the column class is used again.
			if(editable && editor instanceof RefusingEditor){
				column.setCellEditor(((RefusingEditor)editor).kept);
			}else if(!editable && !(editor instanceof RefusingEditor)){
				column.setCellEditor(new RefusingEditor(editor));
			}
		}
	}
	
	/**
	 * An editor that never starts editing, and keeps the column's editor from before.
	 */
	private static class RefusingEditor extends AbstractCellEditor implements TableCellEditor{
		
		private TableCellEditor kept;
		
		RefusingEditor(TableCellEditor kept){
			this.kept = kept;
		}
		
		/**
		 * JTable.editCellAt asks this before preparing an editor, so returning false keeps the two
		 * methods below from being reached through it.
		 */
		public boolean isCellEditable(EventObject event){
			return false;
		}
		
		public Object getCellEditorValue(){
			return null;
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
			return null;
		}
	}
}
