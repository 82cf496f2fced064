/*
 * Exercises ImageUtilities on images made in memory. It covers JPEG writing at two qualities,
 * fitting into a box, clockwise rotation, ASCII art, and reading an icon from a stream. noise
 * gives a repeatable pattern, plain gives a single colour, and assertSize loads an Image through
 * ImageIcon, which waits for it, so even a scaled image not yet produced has its size.
 */
package com.taldeto.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageUtilitiesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static BufferedImage noise(int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		// The fixed seed makes every run draw the same pixels, so the file sizes compared below
		// are the same each time.
		Random random = new Random(1);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++) image.setRGB(x, y, random.nextInt());
		return image;
	}

	static BufferedImage plain(int width, int height, Color color) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		g.dispose();
		return image;
	}

	static void assertSize(int width, int height, Image image) {
		ImageIcon loaded = new ImageIcon(image);
		assertEquals(width + "x" + height, loaded.getIconWidth() + "x" + loaded.getIconHeight());
	}

	@Test
	public void writeJPEGWritesAReadableFileSmallerAtLowQuality() throws Exception {
		BufferedImage image = noise(120, 80);
		File good = folder.newFile("good.jpg"), poor = folder.newFile("poor.jpg");
		assertTrue(ImageUtilities.writeJPEG(image, good, 95));
		assertTrue(ImageUtilities.writeJPEG(image, poor, 10));
		BufferedImage read = ImageIO.read(good);
		assertEquals(120, read.getWidth());
		assertEquals(80, read.getHeight());
		// For the same pixels, quality 10 must give a smaller file than quality 95. Random pixels
		// leave plenty of detail for the lower quality to drop.
		assertTrue(poor.length() < good.length());
	}

	@Test
	public void resizeToFitsTheBoxBothWays() {
		// A 100 by 50 image in an 80 box has its longer side, the width, set to 80, and its height
		// scaled by 0.8 to 40. The tall image gives 40 by 80.
		assertSize(80, 40, ImageUtilities.resizeTo(new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB), 80, 80));
		assertSize(40, 80, ImageUtilities.resizeTo(new BufferedImage(50, 100, BufferedImage.TYPE_INT_RGB), 80, 80));

		ImageIcon icon = new ImageIcon(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB));
		Image scaled = ImageUtilities.resizeTo(icon, 100);
		assertSize(100, 50, scaled);
		// 400 by 200 fitted to 100 gives 100 by 50, and the same scaled Image must also be set on
		// the icon, so this overload changes its argument.
		assertSame(scaled, icon.getImage());
	}

	@Test
	public void rotateRightTurnsANonSquareImageClockwise() {
		BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.BLUE);
		g.fillRect(0, 0, 40, 20);
		g.setColor(Color.RED);
		g.fillRect(0, 0, 4, 4);
		g.dispose();
		BufferedImage turned = (BufferedImage) ImageUtilities.rotateRight(image);
		assertEquals(20, turned.getWidth());
		assertEquals(40, turned.getHeight());
		// Turning clockwise moves the red top-left corner to the top-right, (19, 0) in the 20-wide
		// result. The result's bottom-left, (0, 39), comes from the original's blue bottom-right.
		assertEquals(Color.RED.getRGB(), turned.getRGB(19, 0));
		assertEquals(Color.BLUE.getRGB(), turned.getRGB(0, 39));
		// an image with no size yet fails, and the program goes on
		assertNull(ImageUtilities.rotateRight(Toolkit.getDefaultToolkit().createImage(new byte[0])));
	}

	@Test
	public void toAsciiMapsDarkToMAndLightToBlank() {
		// At width 10 the 40 by 20 image gives ten characters a row and, here, two rows, each
		// ended by a newline character.
		assertEquals("MMMMMMMMMM\nMMMMMMMMMM\n", ImageUtilities.toAscii(plain(40, 20, Color.BLACK), 10));
		assertEquals("          \n          \n", ImageUtilities.toAscii(plain(40, 20, Color.WHITE), 10));
	}

	@Test
	public void getImageIconFromStreamReadsAnImageLargerThanOneBlock() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(noise(60, 50), "png", png);
		// Random pixels keep the PNG above 5000 bytes, which is the size the test relies on to
		// need more than one block.
		assertTrue(png.size() > 5000);
		ImageIcon icon = ImageUtilities.getImageIconFromStream(new ByteArrayInputStream(png.toByteArray()));
		assertEquals(60, icon.getIconWidth());
		assertEquals(50, icon.getIconHeight());
	}
}
