/*
 * Builds each option panel with fixed choices, changes one child control directly as a user would,
 * and checks the value the panel's getter reports. Every panel must also hold a description
 * JTextArea that can't be edited. child looks only at direct children, by type and position.
 */
package com.taldeto.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class OptionPanelsTest {

	/**
	 * index counts down once for each child of the type, so index 1 gives the second such child.
	 * Unlike DialogAnswerer.find, nested components are not searched.
	 */
	static <T> T child(Container c, Class<T> type, int index) {
		for (Component child : c.getComponents())
			if (type.isInstance(child) && index-- == 0) return type.cast(child);
		return null;
	}

	static void assertDescriptionNotEditable(JComponent panel) {
		assertFalse(child(panel, JTextArea.class, 0).isEditable());
	}

	@Test
	public void checkBoxPanelReturnsTheCheckedOptionsInDisplayOrder() {
		Vector<String> options = new Vector<String>(Arrays.asList("a", "b", "c"));
		CheckBoxPanel panel = new CheckBoxPanel("Boxes", options, new Vector<String>(Arrays.asList("c")), "Pick some");
		child(panel, AbstractButton.class, 0).setSelected(true);
		// With "c" ticked from the start and "a" ticked later, the result is [a, c]: it follows
		// the order of the options, not the order of ticking.
		assertEquals(Arrays.asList("a", "c"), panel.getSelectedOptions());
		assertDescriptionNotEditable(panel);
	}

	@Test
	public void comboBoxPanelReturnsTheSelectedText() {
		ComboBoxPanel panel = new ComboBoxPanel("Combo", new JComboBox<String>(new String[] {"x", "y"}), "Pick one");
		child(panel, JComboBox.class, 0).setSelectedIndex(1);
		assertEquals("y", panel.getSelectedText());
		assertDescriptionNotEditable(panel);
	}

	@Test
	public void descriptiveOptionPanelGivesTheFirstOptionUntilTheSecondIsChosen() {
		DescriptiveOptionPanel panel = new DescriptiveOptionPanel("Mode", "on", "off", "On or off");
		assertEquals("on", panel.getSelected());
		assertEquals(0, panel.getSelectedIndex());
		child(panel, AbstractButton.class, 1).setSelected(true);
		assertEquals("off", panel.getSelected());
		assertEquals(1, panel.getSelectedIndex());
		assertDescriptionNotEditable(panel);
	}

	@Test
	public void dimensionPanelGivesADimensionOnlyForNumbers() {
		DimensionPanel panel = new DimensionPanel("Size", 640, 480, "Width and height");
		assertEquals(new Dimension(640, 480), panel.getDimension());
		JTextField height = child(panel, JTextField.class, 1);
		// The height field's bottom edge must lie within the panel's preferred height, or a
		// container that sizes the panel by it would cut the field off.
		assertTrue(height.getY() + height.getHeight() <= panel.getPreferredSize().height);
		height.setText("tall");
		// A single field that holds no number makes the whole Dimension null.
		assertNull(panel.getDimension());
		assertDescriptionNotEditable(panel);
	}

	@Test
	public void fontSelectPanelPreselectsFamilyAndSize() {
		// The family is taken from the fonts the machine has, so the test doesn't depend on any
		// one font being installed.
		String family = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()[1];
		FontSelectPanel panel = new FontSelectPanel(family, 14);
		assertEquals(family, panel.getSelectedFontName());
		assertEquals(14, panel.getSelectedFontSize());
		// When the panel is built with size 11, getSelectedFont is expected to report size 9.
		assertEquals(9, new FontSelectPanel(family, 11).getSelectedFont().getSize());
		assertDescriptionNotEditable(panel);
	}

	@Test
	public void radioButtonPanelSelectsByIndexOrName() {
		String[] ports = {"port1", "port2", "port3"};
		assertEquals("port2", new RadioButtonPanel("Ports", ports, 1, "Pick").getSelectedText());
		// Index 3 lies past the last of three buttons, and the first button is expected to be
		// selected instead.
		assertEquals("port1", new RadioButtonPanel("Ports", ports, 3, "Pick").getSelectedText());
		RadioButtonPanel panel = new RadioButtonPanel("Ports", ports, "port3", "Pick");
		assertEquals("port3", panel.getSelectedText());
		assertDescriptionNotEditable(panel);
	}
}
