/*
 * Paints panels off screen into an ARGB image and compares pixels. The OS X image-well panel must
 * show its border GIF's corner pixels at the panel's corners and the well colour in the middle.
 * JImagePanel must draw its resource from the top-left corner, with only background beyond it.
 */
package com.taldeto.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.Test;

public class ImagePanelsTest {

	static BufferedImage paint(JComponent c, int width, int height) {
		c.setSize(width, height);
		// Children start with zero bounds, so doLayout must place them in the new size, or nothing
		// inside is painted.
		c.doLayout();
		BufferedImage shot = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = shot.createGraphics();
		c.paint(g);
		g.dispose();
		return shot;
	}

	@Test
	public void imageWellPanelPaintsTheBorderImageAroundTheWellColour() throws Exception {
		BufferedImage well = ImageIO.read(getClass().getResource("/resources/osx-imagewell-light.gif"));
		JPanel panel = ImageBorder.getOSXImageWellPanel(new JPanel());
		BufferedImage shot = paint(panel, 100, 80);
		assertEquals(well.getRGB(0, 0), shot.getRGB(0, 0));
		// In a 100 by 80 panel the last pixel is at (99, 79), and it must match the GIF's last
		// pixel.
		assertEquals(well.getRGB(well.getWidth() - 1, well.getHeight() - 1), shot.getRGB(99, 79));
		assertEquals(ImageBorder.IMAGE_WELL_BGCOLOR.getRGB(), shot.getRGB(50, 40));
	}

	@Test
	public void imagePanelPaintsAResourceAtTheTopLeft() throws Exception {
		BufferedImage stamp = ImageIO.read(getClass().getResource("/resources/stamp.gif"));
		JImagePanel panel = new JImagePanel("stamp.gif");
		BufferedImage shot = paint(panel, stamp.getWidth() + 20, stamp.getHeight() + 20);
		assertEquals(stamp.getRGB(0, 0), shot.getRGB(0, 0));
		assertEquals(stamp.getRGB(stamp.getWidth() - 1, stamp.getHeight() - 1), shot.getRGB(stamp.getWidth() - 1, stamp.getHeight() - 1));
		// This point is 10 pixels past the stamp's lower-right corner, inside the 20-pixel margin,
		// so it must show only the panel background.
		assertEquals(panel.getBackground().getRGB(), shot.getRGB(stamp.getWidth() + 10, stamp.getHeight() + 10));
	}
}
